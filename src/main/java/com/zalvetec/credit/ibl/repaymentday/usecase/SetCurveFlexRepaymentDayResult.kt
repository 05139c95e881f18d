/*
 * Outcomes of updating the repayment day: success, a server error, or no connection.
 */
package com.zalvetec.credit.ibl.repaymentday.usecase

sealed class SetCurveFlexRepaymentDayResult {
    object Success : SetCurveFlexRepaymentDayResult()
    object ServerError : SetCurveFlexRepaymentDayResult()
    object NoInternet : SetCurveFlexRepaymentDayResult()
}
