/*
 * Result of fetching wallet funding sources: the list on success, or one of two payload-free
 * failure kinds.
 */
package com.zalvetec.wallet.api.model

sealed class GetWalletFundingSourcesResponse {
    /**
     * The list may be empty and is still a success.
     */
    data class Success(val fundingSources: List<WalletFundingSource>) :
        GetWalletFundingSourcesResponse()

    data object ServerError : GetWalletFundingSourcesResponse()

    data object NoInternet : GetWalletFundingSourcesResponse()
}
