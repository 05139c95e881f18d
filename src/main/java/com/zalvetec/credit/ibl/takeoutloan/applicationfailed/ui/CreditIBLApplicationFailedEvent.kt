/*
 * Events the view model sends to tell the fragment to leave this screen.
 */
package com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIBLApplicationFailedEvent : ViewEvent() {
    object GoBack : CreditIBLApplicationFailedEvent()

    object Close : CreditIBLApplicationFailedEvent()
}
