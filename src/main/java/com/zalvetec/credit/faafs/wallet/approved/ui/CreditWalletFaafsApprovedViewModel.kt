/*
 * Maps each approved-screen intent to one analytics event and sends it through the tracking use
 * case, wrapped in the presenter's action helper.
 */
package com.zalvetec.credit.faafs.wallet.approved.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditWalletFaafsApprovedViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Because the intent type is sealed, this when is exhaustive, so any new intent needs a branch
     * here.
     */
    fun onAction(intent: CreditWalletFaafsApprovedIntent) = when (intent) {
        CreditWalletFaafsApprovedIntent.TrackScreenView -> onTrackScreenView()
        CreditWalletFaafsApprovedIntent.SetupPayment -> onSetupPayment()
    }

    private fun onSetupPayment() {
        action {
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletApprovedSetupTap)
        }
    }

    private fun onTrackScreenView() {
        action {
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletApprovedScreenView)
        }
    }
}
