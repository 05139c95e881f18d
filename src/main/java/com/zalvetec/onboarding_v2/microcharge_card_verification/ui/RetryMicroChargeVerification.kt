/*
 * Retry handler whose invoke reruns the view model's micro-charge verification use case and
 * suspends until that call returns.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import io.uniflow.core.flow.data.UIState

class RetryMicroChargeVerification(private val viewModel: MicroChargeCardVerificationViewModel) {
    suspend operator fun invoke(state: UIState) {
        viewModel.invokeMicroChargeVerificationUsecase()
    }
}
