/*
 * Decides whether Curve Pay is offered in onboarding from NFC host card emulation support and a
 * feature flag, and reports separately whether Huawei mobile services are in use.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.usecase

import com.zalvetec.core.flags.CurvePayBannerFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.curve_pay_services.nfc.NfcProvider

class CurvePayEligibilityOnboardingUseCase(
    private val nfcProvider: NfcProvider,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
) {

    /**
     * NFC is checked first, so a device without host card emulation gets NoNfcCardEmulation even
     * when the flag is on.
     */
    operator fun invoke(): GetCurvePayEligibilityResult {
        val isFlagEnabled = isFeatureFlagEnabled.invoke(CurvePayBannerFlag)
        return when {
            !nfcProvider.hasHostCardEmulation -> GetCurvePayEligibilityResult.NoNfcCardEmulation

            !isFlagEnabled -> GetCurvePayEligibilityResult.FeatureDisabled

            else -> GetCurvePayEligibilityResult.Enabled
        }
    }

    fun isHuawei(): Boolean {
        return MobileServicesUtilProvider
            .mobileServicesUtil
            .mobileServicesType == MobileServicesType.Huawei
    }
}
