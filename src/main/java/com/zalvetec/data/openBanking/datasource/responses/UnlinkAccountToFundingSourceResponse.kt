/*
 * Outcome of unlinking an account from its funding source, as three payload-free cases.
 */
package com.zalvetec.data.openBanking.datasource.responses

sealed class UnlinkAccountToFundingSourceResponse {
    object Failure : UnlinkAccountToFundingSourceResponse()
    object NoInternet : UnlinkAccountToFundingSourceResponse()
    object Success : UnlinkAccountToFundingSourceResponse()
}
