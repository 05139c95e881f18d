/*
 * The result of fetching a loan: only Success carries LoanData, and the three failure cases carry
 * nothing.
 */
package com.zalvetec.data.credit.loan.domain.model

sealed class GetLoanResponse {
    data class Success(val data: LoanData) : GetLoanResponse()
    object NoInternet : GetLoanResponse()
    object ServerError : GetLoanResponse()
    object InternalError : GetLoanResponse()
}
