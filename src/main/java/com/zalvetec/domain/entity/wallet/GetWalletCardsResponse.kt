/*
 * Closed set of outcomes for loading wallet cards: the card list on success, or one of three
 * failure cases.
 */
package com.zalvetec.domain.entity.wallet

sealed class GetWalletCardsResponse {

    data class Success(val cards: List<WalletCard>) : GetWalletCardsResponse()
    object NoInternet : GetWalletCardsResponse()
    object ServerError : GetWalletCardsResponse()
    object MissingWalletView : GetWalletCardsResponse()
}
