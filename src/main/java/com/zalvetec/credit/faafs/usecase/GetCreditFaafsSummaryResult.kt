/*
 * Outcomes of loading the credit summary: the mapped summary, or one of two failure kinds.
 */
package com.zalvetec.credit.faafs.usecase

import com.zalvetec.credit.faafs.model.CreditFaafsSummary

sealed interface GetCreditFaafsSummaryResult {
    data class Success(val data: CreditFaafsSummary) : GetCreditFaafsSummaryResult
    object ServerError: GetCreditFaafsSummaryResult
    object NoInternet: GetCreditFaafsSummaryResult
}
