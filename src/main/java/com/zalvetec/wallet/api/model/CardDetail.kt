/*
 * Each subtype carries one card attribute with its new value, so one change names one field.
 */
package com.zalvetec.wallet.api.model

sealed class CardDetail {
    data class CardCurrency(val currency: String): CardDetail()
    data class CardNickName(val nickName: String): CardDetail()
    data class CardImage(val imageUrl: String): CardDetail()
    data class HasEmailReceipts(val hasEmailReceipts: Boolean): CardDetail()
}
