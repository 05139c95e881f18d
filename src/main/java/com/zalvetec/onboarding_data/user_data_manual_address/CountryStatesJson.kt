/*
 * Gson binds each JSON key named in @SerializedName to its property; the fields mirror
 * CountryState one-for-one.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class CountryStatesJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("available")
    val available: Boolean
)
