/*
 * Turns the screen's intents into one-off navigation events and logs analytics for the screen and
 * for its close and activate buttons. onAction sends each intent to a private handler, and each
 * handler wraps its work in action. Where a handler tracks an event, it does so before sending the
 * navigation event.
 */
package com.zalvetec.credit.debittocredit.activateflex.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.credit.debittocredit.activateflex.ui.DebitToCreditActivateFlexIntent.OnActivateFlex
import com.zalvetec.credit.debittocredit.activateflex.ui.DebitToCreditActivateFlexIntent.OnBack
import com.zalvetec.credit.debittocredit.activateflex.ui.DebitToCreditActivateFlexIntent.OnRepaymentsSetupFinish
import com.zalvetec.presenter.UnidirectionalViewPresenter

class DebitToCreditActivateFlexViewModel(
    private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    init {
        // Logs the screen-shown event once, when the view model is created, not on each intent.
        trackCurveEvent(CreditBinEvents.creditBinReadyToPayLater)
    }

    private fun close() = action {
        trackCurveEvent(CreditBinEvents.creditBinReadyToPayLaterCloseCta)
        sendEvent(DebitToCreditActivateFlexEvent.Close)
    }

    private fun goBack() = action {
        // Going back logs no analytics event, unlike close and activate.
        sendEvent(DebitToCreditActivateFlexEvent.GoBack)
    }

    private fun goToActivateFlex() = action {
        trackCurveEvent(CreditBinEvents.creditBinReadyToPayLaterActivateCta)
        sendEvent(DebitToCreditActivateFlexEvent.NavigateToActivateFlex)
    }

    fun onAction(intent: DebitToCreditActivateFlexIntent) =
        when (intent) {
            OnActivateFlex -> goToActivateFlex()
            OnBack -> goBack()
            // Finishing repayments setup closes the screen and is logged as the close button.
            OnRepaymentsSetupFinish -> close()
        }
}
