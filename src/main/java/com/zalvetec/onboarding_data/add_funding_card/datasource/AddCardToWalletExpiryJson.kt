/*
 * Carries the card expiry as integer month and year for the add-card request.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

data class AddCardToWalletExpiryJson(
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
)
