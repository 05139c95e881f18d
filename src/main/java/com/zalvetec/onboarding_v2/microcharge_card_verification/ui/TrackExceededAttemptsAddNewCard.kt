/*
 * Handles the add-new-card tap after the attempt limit is exceeded. It logs the exceeded-attempts
 * event with the captured loaded state's journey and origin, then calls the add-card handler with
 * true.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import io.uniflow.core.flow.data.UIState

class TrackExceededAttemptsAddNewCard(
    private val viewModel: MicroChargeCardVerificationViewModel,
    private val loaded: MicroChargeCardVerificationState.InitialStateLoaded
) {
    suspend operator fun invoke(state: UIState) {
        viewModel.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeErrorExceededAttemptsAddNewCardTap,
            loaded.journey,
            loaded.origin)
        viewModel.onAddCardClicked(true)
    }
}
