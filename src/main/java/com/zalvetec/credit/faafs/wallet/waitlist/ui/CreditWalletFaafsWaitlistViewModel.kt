/*
 * Sends the wallet waitlist view event once, when the view model is constructed, so it is tied to
 * the view model's lifetime.
 */
package com.zalvetec.credit.faafs.wallet.waitlist.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditWaitlistEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditWalletFaafsWaitlistViewModel(trackEvent: TrackCurveEventUseCase) : UnidirectionalViewPresenter() {

    init {
        trackEvent(CreditWaitlistEvents.creditWaitlistWalletView)
    }
}
