/*
 * Wallet item that the mapper builds from the GraphQL query result, with a constant for the "card"
 * type.
 */
package com.zalvetec.data.openBanking.repository.models

data class WalletCardModel(
    val id: String,
    val nickname: String,
    val imageUrl: String,
    val type: String,
    val removed: Boolean,
    val details: DetailsModel
) {
    companion object {
        const val CARD_TYPE_CARD = "card"
    }
}
