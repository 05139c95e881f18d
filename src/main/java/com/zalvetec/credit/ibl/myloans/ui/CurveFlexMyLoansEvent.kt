/*
 * Defines this screen's view events; GoBack asks to leave it.
 */
package com.zalvetec.credit.ibl.myloans.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexMyLoansEvent : ViewEvent() {
    object GoBack: CurveFlexMyLoansEvent()
}
