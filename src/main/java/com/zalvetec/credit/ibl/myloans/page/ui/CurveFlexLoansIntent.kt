/*
 * Screen inputs; four share names with events, while a loan click carries repaid amount and
 * progress rather than a terms flag.
 */
package com.zalvetec.credit.ibl.myloans.page.ui

sealed class CurveFlexLoansIntent {
    object TrackScreenView : CurveFlexLoansIntent()
    object GoBack : CurveFlexLoansIntent()
    data class OnLoanClick(val loanId: String, val repaidAmount: String?, val completionProgress: Double) : CurveFlexLoansIntent()
    object ShowLoading : CurveFlexLoansIntent()
    object HideLoading : CurveFlexLoansIntent()
    object ShowNoLoans : CurveFlexLoansIntent()
}
