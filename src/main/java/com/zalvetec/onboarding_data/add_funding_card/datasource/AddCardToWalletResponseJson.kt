/*
 * Holds the id that a successful add-card response returns in its body.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

data class AddCardToWalletResponseJson(
    @SerializedName("id")
    val id: String,
)
