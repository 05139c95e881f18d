/*
 * Another retry handler with the same effect: invoke forwards to the view model's
 * new-verification-code request.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import io.uniflow.core.flow.data.UIState

class RetryGetNewVerificationCodeAgain(private val viewModel: MicroChargeCardVerificationViewModel) {
    suspend operator fun invoke(state: UIState) {
        viewModel.onGetNewVerificationCodeClicked()
    }
}
