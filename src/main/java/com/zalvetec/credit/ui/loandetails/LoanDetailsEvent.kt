/*
 * One-off events for the loan details screen: show an error, start card selection for a funding
 * card, or open support.
 */
package com.zalvetec.credit.ui.loandetails

import androidx.annotation.StringRes

import io.uniflow.core.flow.data.UIEvent

sealed class LoanDetailsEvent: UIEvent() {
    data class ChangeFCErrorEvent(@StringRes val errorMessage: Int) : LoanDetailsEvent()
    data class StartSelectCardFlow(val fundingCardId: String) : LoanDetailsEvent()
    data class NavigateToCustomerSupport(val url: String): LoanDetailsEvent()
}
