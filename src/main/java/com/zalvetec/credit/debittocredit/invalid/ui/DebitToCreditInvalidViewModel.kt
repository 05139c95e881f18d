/*
 * Turns screen intents into state updates, navigation events and analytics calls. Init publishes
 * the received invalid type as state and logs the matching onboarding event. GoToWallet emits the
 * wallet navigation event and logs the call-to-action event.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.presenter.UnidirectionalViewPresenter

class DebitToCreditInvalidViewModel(
    private val trackCurveEvent: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Single entry point for every intent from the screen; each intent kind is routed to its own
     * private handler.
     */
    fun onAction(intent: DebitToCreditInvalidIntent) {
        when (intent) {
            DebitToCreditInvalidIntent.GoToWallet -> navigateWallet()
            is DebitToCreditInvalidIntent.Init -> init(intent)
        }
    }

    // region View Actions

    private fun init(intent: DebitToCreditInvalidIntent.Init) {
        action {
            setState(
                DebitToCreditInvalidState.Init(intent.creditBinInvalidType)
            )
            // Each invalid type maps to its own event; for example, UNDER_REVIEW logs
            // creditBinOnboardingManualReview. The when is used as a value, so adding a new type
            // stops compilation until it is mapped here.
            val trackingEventValue = when (intent.creditBinInvalidType) {
                CreditBinInvalidType.REJECTED -> CreditBinEvents.creditBinOnboardingRejectedCriteria
                CreditBinInvalidType.UNDER_REVIEW -> CreditBinEvents.creditBinOnboardingManualReview
                CreditBinInvalidType.INVALID_EMPLOYMENT -> CreditBinEvents.creditBinOnboardingRejectedNotCommercial
            }
            trackCurveEvent(trackingEventValue)
        }
    }

    private fun navigateWallet() {
        action {
            sendEvent(DebitToCreditInvalidEvent.NavigateToWallet)
            // This is the same call-to-action event whichever invalid type the screen was opened
            // with.
            trackCurveEvent(CreditBinEvents.creditBinOnboardingRejectedCta)
        }
    }

    // endregion
}
