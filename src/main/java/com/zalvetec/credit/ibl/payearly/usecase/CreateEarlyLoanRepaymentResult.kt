/*
 * Outcome of an early loan repayment request: a mapped charge status, or a server or connectivity
 * failure.
 */
package com.zalvetec.credit.ibl.payearly.usecase

import com.zalvetec.credit.ibl.payearly.model.PayEarlyStatus

sealed class CreateEarlyLoanRepaymentResult {
    data class Success(val status: PayEarlyStatus): CreateEarlyLoanRepaymentResult()
    object ServerError : CreateEarlyLoanRepaymentResult()
    object NoInternet : CreateEarlyLoanRepaymentResult()
}
