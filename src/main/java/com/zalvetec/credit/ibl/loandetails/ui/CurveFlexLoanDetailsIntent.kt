/*
 * Defines the closed set of actions the flex loan details screen can send, each carrying only the
 * data its handler needs, such as loan info, a loan ID or the isFaafs flag.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract

sealed class CurveFlexLoanDetailsIntent {
    /**
     * The info is nullable, so a Load can be sent even when no loan details were passed in.
     */
    data class Load(val info: CurveFlexLoanDetailsActivityContract.LoanDetailsInfo?) :
        CurveFlexLoanDetailsIntent()

    data class NavigateToPaymentSchedule(
        val info: CurveFlexLoanDetailsActivityContract.LoanDetailsInfo?,
        val isFaafs: Boolean
    ) : CurveFlexLoanDetailsIntent()

    object TrackScreenView : CurveFlexLoanDetailsIntent()

    data class NavigateToTermsAndConditions(val loanID: String?) :
        CurveFlexLoanDetailsIntent()

    object GoBack : CurveFlexLoanDetailsIntent()

    data object SendEmailReceipt : CurveFlexLoanDetailsIntent()

    object CancelLoan : CurveFlexLoanDetailsIntent()

    object DismissCancelLoan : CurveFlexLoanDetailsIntent()

    object ConfirmCancelLoan : CurveFlexLoanDetailsIntent()

    data class OnNavigateToPayEarly(val isFaafs: Boolean) : CurveFlexLoanDetailsIntent()
}
