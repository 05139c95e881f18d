/*
 * Outcomes of changing a loan's repayment funding source: success, no connectivity or a server
 * failure.
 */
package com.zalvetec.data.credit.loan.domain.model

sealed class ChangeLoanRepaymentFundingSourceResponse {
    object Success : ChangeLoanRepaymentFundingSourceResponse()
    object NoInternet : ChangeLoanRepaymentFundingSourceResponse()
    object ServerError : ChangeLoanRepaymentFundingSourceResponse()
}
