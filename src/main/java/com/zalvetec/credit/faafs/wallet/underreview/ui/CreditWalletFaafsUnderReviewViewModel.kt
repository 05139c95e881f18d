/*
 * Turns under-review screen intents into analytics calls, running each call inside the presenter's
 * action block.
 */
package com.zalvetec.credit.faafs.wallet.underreview.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditWalletFaafsUnderReviewViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    private fun onTrackScreenView() {
        action {
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletUnderReviewScreenView)
        }
    }

    fun onAction(intent: CreditWalletFaafsUnderReviewIntent) {
        // A new intent subclass does nothing until a branch for it is added here.
        when(intent) {
            CreditWalletFaafsUnderReviewIntent.TrackScreenView -> onTrackScreenView()
        }
    }
}
