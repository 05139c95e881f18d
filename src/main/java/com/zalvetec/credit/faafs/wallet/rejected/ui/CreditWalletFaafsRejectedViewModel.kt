/*
 * Handles the rejected-wallet screen's intents by sending an analytics event through the injected
 * tracking use case.
 */
package com.zalvetec.credit.faafs.wallet.rejected.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class CreditWalletFaafsRejectedViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * This when is an expression over a sealed class, so any new intent must be handled here or
     * compilation fails.
     */
    fun onAction(intent: CreditWalletFaafsRejectedIntent) = when (intent) {
        CreditWalletFaafsRejectedIntent.TrackScreenView -> onTrackScreenView()
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletNotEligibleScreenView)
    }
}
