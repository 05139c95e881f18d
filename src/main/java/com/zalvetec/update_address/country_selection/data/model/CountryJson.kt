/*
 * Gson model for one country entry in the server's countries list.
 */
package com.zalvetec.update_address.country_selection.data.model

import com.google.gson.annotations.SerializedName

data class CountryJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("available") val available: Boolean
)
