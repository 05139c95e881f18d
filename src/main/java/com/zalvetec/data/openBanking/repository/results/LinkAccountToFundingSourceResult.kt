/*
 * Outcome of linking an account to a funding source, with no data in any case.
 */
package com.zalvetec.data.openBanking.repository.results

sealed class LinkAccountToFundingSourceResult {
    object Success : LinkAccountToFundingSourceResult()
    object Failure : LinkAccountToFundingSourceResult()
    object NoInternet : LinkAccountToFundingSourceResult()
}
