/*
 * Result of fetching wallet cards: failure, no connectivity, or success carrying the mapped card
 * models.
 */
package com.zalvetec.data.openBanking.datasource.responses

import com.zalvetec.data.openBanking.repository.models.WalletCardModel

sealed class GetWalletCardsResponse {
    object Failure : GetWalletCardsResponse()
    object NoInternet : GetWalletCardsResponse()
    data class Success(val walletCardsList: List<WalletCardModel>) : GetWalletCardsResponse()
}
