/*
 * Describes an error payload for adding a card, where both the code and the message may be null.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

data class AddCardToWalletResponseErrorJson(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
)
