/*
 * Gson request body for updating a US address: each property is written under its snake_case key,
 * and only id is optional, defaulting to null.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class UpdateUsaAddressRequestJson(
    @SerializedName("id") val id: String? = null,
    @SerializedName("address_line_1") val addressLine1: String,
    @SerializedName("address_line_2") val addressLine2: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("country") val country: String
)
