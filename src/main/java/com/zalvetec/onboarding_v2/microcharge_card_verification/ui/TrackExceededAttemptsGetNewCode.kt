/*
 * Handles the get-new-code tap after the attempt limit is exceeded. It logs its event with the
 * captured loaded state's journey and origin, then asks the view model for a new verification
 * code.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import io.uniflow.core.flow.data.UIState

class TrackExceededAttemptsGetNewCode(
    private val viewModel: MicroChargeCardVerificationViewModel,
    private val loaded: MicroChargeCardVerificationState.InitialStateLoaded
) {
    suspend operator fun invoke(state: UIState) {
        viewModel.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeErrorExceededAttemptsGetNewCodeTap,
            loaded.journey,
            loaded.origin)
        viewModel.onGetNewVerificationCodeClicked()
    }
}
