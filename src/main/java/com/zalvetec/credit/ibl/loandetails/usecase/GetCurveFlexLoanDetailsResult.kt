/*
 * Models the four outcomes of fetching flex loan details: three data-free failures, and a success
 * that carries the details.
 */
package com.zalvetec.credit.ibl.loandetails.usecase

import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails

sealed class GetCurveFlexLoanDetailsResult {
    object NoInternet : GetCurveFlexLoanDetailsResult()
    object ServerError : GetCurveFlexLoanDetailsResult()
    object UnknownError : GetCurveFlexLoanDetailsResult()
    data class Success(val loanDetails: FlexLoanDetails) : GetCurveFlexLoanDetailsResult()
}
