/*
 * Tracks the help add-card tap, then calls the add-card handler. Journey and origin come from the
 * state passed to invoke rather than one held by the class.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents

class TrackHelpAddCard(
    private val viewModel: MicroChargeCardVerificationViewModel,
    private val isShowAddAnotherCard: Boolean
) {
    suspend operator fun invoke(it: MicroChargeCardVerificationState.InitialStateLoaded) {
        viewModel.trackUseCase(VerifyMicrochargeEvents.verifyMicrochargeHelpAddCardTap,
            it.journey,
            it.origin)
        // Passes the constructor flag instead of a fixed true, so the caller sets the value the
        // error handlers hard-code.
        viewModel.onAddCardClicked(isShowAddAnotherCard)
    }
}
