/*
 * Outcomes of setting the repayment card: saved, no connection, or a server error.
 */
package com.zalvetec.credit.ibl.repaymentcard.usecase

sealed class SetCurveFlexRepaymentCardResult {

    object NoInternet : SetCurveFlexRepaymentCardResult()

    object ServerError : SetCurveFlexRepaymentCardResult()

    object Success : SetCurveFlexRepaymentCardResult()

}
