/*
 * Outcomes of cancelling a loan: only Success carries data, the updated loan details, and the
 * sealed type lets callers match every case exhaustively.
 */
package com.zalvetec.credit.ibl.loandetails.usecase

import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails

sealed class CancelCurveFlexLoanResult {
    object NoInternet : CancelCurveFlexLoanResult()

    data class Success(
        val loanDetails: FlexLoanDetails,
    ) : CancelCurveFlexLoanResult()

    object ServerError : CancelCurveFlexLoanResult()

    object UnknownError : CancelCurveFlexLoanResult()
}
