package com.zalvetec.curvepay.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase
import com.zalvetec.curve_pay_services.usecase.GetIsPaymentsDefaultUseCase
import com.zalvetec.curve_pay_services.usecase.ShouldShowCurvePayCTAUseCase

internal class ShouldShowCurvePayCTAUseCaseImpl(
    val applicationPreferences: ApplicationPreferences,
    val isPaymentsDefaultUseCase: GetIsPaymentsDefaultUseCase,
    val getCurvePayEligibilityUseCase: GetCurvePayEligibilityUseCase
) : ShouldShowCurvePayCTAUseCase {
    override operator fun <T> invoke(defaultCategory: Class<T>): Boolean {
        // The default-service lookup runs before eligibility, so it happens even when the result
        // is false.
        val isDefault = isPaymentsDefaultUseCase(defaultCategory)
        // Anything but Enabled eligibility gives false regardless of provider, provisioning or
        // default state.
        return getCurvePayEligibilityUseCase() == GetCurvePayEligibilityResult.Enabled &&
            // Show CTA for Huawei when the card is not provisioned
            (
                (applicationPreferences.providedByHuawei && !applicationPreferences.curvePayCardProvisioned) ||
                (
                    // Outside Huawei, show CTA if not the default payment service or the card is not provisioned
                    (!isDefault || !applicationPreferences.curvePayCardProvisioned) &&
                            !applicationPreferences.providedByHuawei
                    )
                )
    }
}
