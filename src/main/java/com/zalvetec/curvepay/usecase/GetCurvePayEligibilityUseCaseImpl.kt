/*
 * Classifies Curve Pay eligibility from device host card emulation support and a feature flag,
 * checking NFC support first.
 */
package com.zalvetec.curvepay.usecase

import com.zalvetec.core.flags.CurvePayBannerFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase

internal class GetCurvePayEligibilityUseCaseImpl(
    private val nfcProvider: NfcProvider,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase
) : GetCurvePayEligibilityUseCase {
    /**
     * The flag is read on every call even when NFC support rules the result out; a device without
     * host card emulation reports NoNfcCardEmulation whatever the flag says, so FeatureDisabled
     * only appears on capable devices.
     */
    override operator fun invoke(): GetCurvePayEligibilityResult {
        val isFlagEnabled = isFeatureFlagEnabled(CurvePayBannerFlag)
        return if (!nfcProvider.hasHostCardEmulation) {
            GetCurvePayEligibilityResult.NoNfcCardEmulation
        } else if (!isFlagEnabled) {
            GetCurvePayEligibilityResult.FeatureDisabled
        } else {
            GetCurvePayEligibilityResult.Enabled
        }
    }
}
