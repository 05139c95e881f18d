/*
 * Outcome of linking an account to a funding source, as three payload-free cases.
 */
package com.zalvetec.data.openBanking.datasource.responses

sealed class LinkAccountToFundingSourceResponse {
    object Failure : LinkAccountToFundingSourceResponse()
    object NoInternet : LinkAccountToFundingSourceResponse()
    object Success : LinkAccountToFundingSourceResponse()
}
