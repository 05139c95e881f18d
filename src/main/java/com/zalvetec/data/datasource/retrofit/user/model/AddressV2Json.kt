/*
 * Maps a JSON address object, keyed by the snake_case names given, onto Kotlin properties.
 * CurveDetailJson nests it as a card's billing address.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

data class AddressV2Json(
    @SerializedName(value = "house_number") val house_number: String,
    @SerializedName(value = "address_line_1") val addressLine1: String,
    @SerializedName(value = "address_line_2") val addressLine2: String,
    @SerializedName(value = "city") val city: String,
    @SerializedName(value = "country") val country: String,
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "postcode") val postcode: String,
)
