/*
 * Holds the billing address sent when a card is added to the wallet. Gson maps each property to
 * the JSON key named in its annotation.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

/**
 * houseNumber and line2 are nullable, while line1, city, country, postcode and state are typed
 * non-null.
 */
data class AddCardToWalletAddressJson(
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("line1")
    val line1: String,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("state")
    val state: String,
)
