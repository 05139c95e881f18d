/*
 * Gson reads the keys named in @SerializedName, so properties can be renamed without changing the
 * JSON format.
 */
package com.zalvetec.onboarding_data.user_data_country_selection.model

import com.google.gson.annotations.SerializedName

data class CountryJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("available") val available: Boolean
)
