/*
 * Defines the one-off events a loan details screen can receive: navigation targets, loading
 * visibility, an email-sent notice and the cancel-loan dialog flow. As a sealed subclass of
 * ViewEvent, a `when` over it can cover every case without an else branch.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexLoanDetailsEvent : ViewEvent() {
    object GoBack : CurveFlexLoanDetailsEvent()
    /**
     * loanRemainingAmount is nullable, so the pay-early target must handle a missing amount.
     */
    data class NavigateToPayEarly(
        val loanId: String,
        val loanName: String,
        val loanCategoryIcon: Int,
        val loanRemainingAmount: AmountData?,
        val isFaafs: Boolean
    ) : CurveFlexLoanDetailsEvent()
    data class NavigateToTermsAndConditions(val loanID: String) : CurveFlexLoanDetailsEvent()

    data class NavigateToFlexLoanDetailsPaymentSchedule(
        val info: CurveFlexLoanDetailsActivityContract.LoanDetailsInfo,
        val isFaafs: Boolean
    ) : CurveFlexLoanDetailsEvent()

    // send email actions
    data class EmailSentSuccessfully(val titleRes: Int) : CurveFlexLoanDetailsEvent()
    object ShowLoading : CurveFlexLoanDetailsEvent()
    object HideLoading : CurveFlexLoanDetailsEvent()

    object LoanCancelledSuccessfully : CurveFlexLoanDetailsEvent()
    object DismissCancelLoanDialog : CurveFlexLoanDetailsEvent()
    /**
     * Each CTA pairs an Int with a CurveFlexLoanDetailsIntent, so every dialog button carries its
     * own intent instead of a callback.
     */
    data class OpenCancelLoanDialog(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, CurveFlexLoanDetailsIntent>,
        val negativeCta: Pair<Int, CurveFlexLoanDetailsIntent>
    ) : CurveFlexLoanDetailsEvent()

}
