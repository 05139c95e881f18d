/*
 * Nested address of the company update body. Gson writes each field under the snake_case key
 * shown, and countryCode is sent under "country"; null fields are left out by Gson's default
 * settings.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.google.gson.annotations.SerializedName

data class UpdateCompanyInfoAddress(
    @SerializedName("house_number") val houseNumber: String?,
    @SerializedName("address_line_1") val line1: String?,
    @SerializedName("address_line_2") val line2: String?,
    @SerializedName("postcode") val postcode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val countryCode: String?,
)
