/*
 * Outcome of unlinking an account from a funding source: success, failure or no internet, with no
 * payload.
 */
package com.zalvetec.data.openBanking.repository.results

sealed class UnlinkAccountToFundingSourceResult {
    object Success : UnlinkAccountToFundingSourceResult()
    object Failure : UnlinkAccountToFundingSourceResult()
    object NoInternet : UnlinkAccountToFundingSourceResult()
}
