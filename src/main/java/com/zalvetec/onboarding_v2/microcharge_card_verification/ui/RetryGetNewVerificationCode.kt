/*
 * Retry handler whose invoke simply forwards to the view model's request for a new verification
 * code.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import io.uniflow.core.flow.data.UIState

class RetryGetNewVerificationCode(private val viewModel: MicroChargeCardVerificationViewModel) {
    suspend operator fun invoke(state: UIState) {
        viewModel.onGetNewVerificationCodeClicked()
    }
}
