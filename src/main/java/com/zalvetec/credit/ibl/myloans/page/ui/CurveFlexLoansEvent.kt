/*
 * View events for the loans screen: going back, opening a loan's details, showing or hiding
 * loading, or showing that there are no loans.
 */
package com.zalvetec.credit.ibl.myloans.page.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexLoansEvent : ViewEvent() {
    object GoBack : CurveFlexLoansEvent()
    data class GoToFlexLoanDetails(
        val loanId: String,
        val showTermsAndConditions: Boolean,
    ) : CurveFlexLoansEvent()

    object ShowLoading : CurveFlexLoansEvent()
    object HideLoading : CurveFlexLoansEvent()
    object ShowNoLoans : CurveFlexLoansEvent()
}
