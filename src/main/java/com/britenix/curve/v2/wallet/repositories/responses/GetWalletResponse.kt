/*
 * Models the three outcomes of loading the wallet: a card list, a generic failure, or no
 * connectivity.
 */
package com.britenix.curve.v2.wallet.repositories.responses

import com.britenix.curve.v2.wallet.models.CardList

sealed class GetWalletResponse {
    data class Success(val cardList: CardList) : GetWalletResponse()
    object Failure : GetWalletResponse()
    object NoInternet : GetWalletResponse()
}
