/*
 * Outcomes of a repayment funding source lookup: the mapped source on success, or one of three
 * failure cases with no payload.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.RepaymentFundingSource

sealed class GetRepaymentFundingSourceResult {
    data class Success(
        val repaymentFundingSource: RepaymentFundingSource,
    ) : GetRepaymentFundingSourceResult()
    object MissingRepaymentFundingSource : GetRepaymentFundingSourceResult()
    object NoInternet : GetRepaymentFundingSourceResult()
    object ServerError : GetRepaymentFundingSourceResult()
}
