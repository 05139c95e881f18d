/*
 * Defines the JSON body for an address update, with Gson writing each property under a snake_case
 * key such as address_line_1.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the JSON unless serializeNulls is
 * enabled.
 */
data class UpdateAddressRequestJson(
    @SerializedName(value = "house_number")
    val houseNumber: String?,
    @SerializedName(value = "address_line_1")
    val addressLine1: String?,
    @SerializedName(value = "address_line_2")
    val addressLine2: String?,
    @SerializedName(value = "city")
    val city: String?,
    @SerializedName(value = "country")
    val country: String?,
    @SerializedName(value = "postcode")
    val postcode: String?,
)
