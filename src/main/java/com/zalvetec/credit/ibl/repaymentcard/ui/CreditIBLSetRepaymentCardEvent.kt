/*
 * Defines the one-off events the set-repayment-card screen sends to its view: show and hide
 * loading, success with the chosen card's name, no eligible cards, and go back.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIBLSetRepaymentCardEvent : ViewEvent() {
    object ShowLoadingEvent : CreditIBLSetRepaymentCardEvent()
    object HideLoadingEvent : CreditIBLSetRepaymentCardEvent()
    data class IBLRepaymentCardSetSuccessfully(val cardName: String) : CreditIBLSetRepaymentCardEvent()
    object NoEligibleCardsAvailable : CreditIBLSetRepaymentCardEvent()
    object GoBack : CreditIBLSetRepaymentCardEvent()
}
