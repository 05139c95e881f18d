/*
 * Outcomes of looking up the credit customer ID: the ID, a server error, or no connection.
 */
package com.zalvetec.credit.ibl.repaymentday.usecase

sealed class GetCurveFlexCustomerIDResult {
    data class Success(val id: String) : GetCurveFlexCustomerIDResult()
    object ServerError : GetCurveFlexCustomerIDResult()
    object NoInternet : GetCurveFlexCustomerIDResult()
}
