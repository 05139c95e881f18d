/*
 * Gson model pairing a card number and CVV, both strings, with a nested expiry date object.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class CardPanCvvJson(
    @SerializedName("pan")
    val pan: String,

    @SerializedName("cvv")
    val cvv: String,

    @SerializedName("expiryDate")
    val expiryDate: CardPanCvvExpiryDateJson
)
