/*
 * Maps each intent to an analytics call, and for the two exits also sends an event back to the
 * fragment. GoBack and Close record different declined-outcome events, but the fragment handles
 * both in the same way.
 */
package com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexLoanCalculatorEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIBLApplicationFailedViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    fun onAction(intent: CreditIBLApplicationFailedIntent) {
        when (intent) {
            CreditIBLApplicationFailedIntent.GoBack -> navigateBack()
            CreditIBLApplicationFailedIntent.Close -> close()
            CreditIBLApplicationFailedIntent.TrackScreenView -> trackScreenView()
        }
    }

    private fun close() {
        action {
            // Tracking comes before sendEvent inside the same block, so the close is recorded
            // before the fragment reacts.
            trackCurveEventUseCase(FlexLoanCalculatorEvents.creditIblApplicationOutcomeDeclinedClose)
            sendEvent(CreditIBLApplicationFailedEvent.Close)
        }
    }

    private fun navigateBack() {
        action {
            trackCurveEventUseCase(FlexLoanCalculatorEvents.creditIblApplicationOutcomeDeclinedBack)
            sendEvent(CreditIBLApplicationFailedEvent.GoBack)
        }
    }

    private fun trackScreenView() {
        // Only tracks, with no event sent, and is called directly rather than inside action.
        trackCurveEventUseCase(FlexLoanCalculatorEvents.creditIblApplicationOutcomeDeclined)
    }
}
