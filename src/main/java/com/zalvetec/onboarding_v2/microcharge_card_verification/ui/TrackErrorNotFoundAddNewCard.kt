/*
 * Handles the add-new-card tap on the not-found error. It logs an analytics event tagged with the
 * journey and origin of the captured loaded state, then calls the add-card handler.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import io.uniflow.core.flow.data.UIState

class TrackErrorNotFoundAddNewCard(
    private val viewModel: MicroChargeCardVerificationViewModel,
    private val loaded: MicroChargeCardVerificationState.InitialStateLoaded
) {
    suspend operator fun invoke(state: UIState) {
        viewModel.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeErrorNotFoundAddNewCardTap,
            loaded.journey,
            loaded.origin)
        // Runs only after trackUseCase returns, so the tap is logged before the add-card handler
        // runs.
        viewModel.onAddCardClicked(true)
    }
}
