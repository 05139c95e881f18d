/*
 * Gson-mapped address record in which every field may be null; only id has a default, so Kotlin
 * callers must pass the other seven fields explicitly.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class HomeAddressJson(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("house_number")
    val houseNumber: String?,
    @SerializedName("address_line_1")
    val addressLine1: String?,
    @SerializedName("address_line_2")
    val addressLine2: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("postcode")
    val postcode: String?
)
