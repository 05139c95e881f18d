/*
 * Lists the three outcomes that an early repayment request can end in.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.usecase

sealed class FlexEarlyRepaymentResult {
    data object Success : FlexEarlyRepaymentResult()
    data object ServerError : FlexEarlyRepaymentResult()
    data object NoInternet : FlexEarlyRepaymentResult()
}
