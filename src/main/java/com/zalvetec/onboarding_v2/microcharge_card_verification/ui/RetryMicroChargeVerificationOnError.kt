/*
 * Error-retry handler with the same effect: invoke reruns the view model's micro-charge
 * verification use case.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import io.uniflow.core.flow.data.UIState

class RetryMicroChargeVerificationOnError(private val viewModel: MicroChargeCardVerificationViewModel) {
    suspend operator fun invoke(state: UIState) {
        viewModel.invokeMicroChargeVerificationUsecase()
    }
}
