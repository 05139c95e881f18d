package com.zalvetec.credit.faafs.accountstatusdetails.ui

import com.zalvetec.presenter.ViewEvent

/**
 * Events for Faafs Account Paused Screen
 */
sealed class FaafsAccountPausedEvent : ViewEvent() {

    /**
     * One-off navigation requests; the fragment only acts on these while its view lifecycle is
     * active.
     */
    object NavigateToCustomerSupport : FaafsAccountPausedEvent()
    object NavigateBack : FaafsAccountPausedEvent()
}
