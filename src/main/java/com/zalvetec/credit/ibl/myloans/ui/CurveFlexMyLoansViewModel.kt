/*
 * Turns user intents from the my-loans screen into state updates, analytics events and one-off
 * navigation events. onAction routes each intent to a private handler run inside action, and each
 * handler reads the state through currentState, which falls back to a fresh default. Chip and page
 * selection both end by storing a selected index in a copied state.
 */
package com.zalvetec.credit.ibl.myloans.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.ibl.myloans.model.CurveFlexMyLoansPage
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CurveFlexMyLoansViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter(
    CurveFlexMyLoansState()
) {

    // Falls back to a default state when the current one is not a my-loans state.
    private fun currentState(): CurveFlexMyLoansState =
        getState() as? CurveFlexMyLoansState ?: CurveFlexMyLoansState()

    private fun navigateBack() = action {
        // Tracks the event before GoBack is sent.
        trackCurveEventUseCase(event = CreditEvents.creditIblCurveCreditAllMyLoansBack)
        sendEvent(CurveFlexMyLoansEvent.GoBack)
    }

    private fun onChipSelected(intent: CurveFlexMyLoansIntent.OnChipSelected) = action {
        val currentState = currentState()
        // If no page's chipId equals checkedId, indexOfFirst yields -1, and that -1 is stored as
        // selected.
        setState(
            currentState.copy(
                selected = currentState.pages.indexOfFirst { it.info.chipId == intent.checkedId }
            )
        )
        // Reads the state again after setState, so the tracked event follows the new selection.
        when (currentState().selectedPage.info) {
            CurveFlexMyLoansPage.Info.ACTIVE -> trackCurveEventUseCase(
                event = CreditEvents.creditIblCurveCreditAllMyLoansActive
            )
            CurveFlexMyLoansPage.Info.PAST -> trackCurveEventUseCase(
                event = CreditEvents.creditIblCurveCreditAllMyLoansPast
            )
        }
    }

    private fun onPageSelected(intent: CurveFlexMyLoansIntent.OnPageSelected) = action {
        // Stores the pager position as given, while chip selection maps a chip id to an index.
        setState(currentState().copy(selected = intent.position))
    }

    fun onAction(intent: CurveFlexMyLoansIntent) {
        when (intent) {
            CurveFlexMyLoansIntent.GoBack -> navigateBack()
            is CurveFlexMyLoansIntent.OnPageSelected -> onPageSelected(intent)
            is CurveFlexMyLoansIntent.OnChipSelected -> onChipSelected(intent)
        }
    }
}
