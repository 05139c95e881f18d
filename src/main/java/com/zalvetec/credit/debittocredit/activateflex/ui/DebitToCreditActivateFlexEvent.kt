/*
 * Commands the view model emits and the fragment carries out: start repayment setup, close to
 * main, or go back.
 */
package com.zalvetec.credit.debittocredit.activateflex.ui

import com.zalvetec.presenter.ViewEvent

sealed class DebitToCreditActivateFlexEvent : ViewEvent() {
    object NavigateToActivateFlex : DebitToCreditActivateFlexEvent()
    object Close : DebitToCreditActivateFlexEvent()
    object GoBack : DebitToCreditActivateFlexEvent()
}
