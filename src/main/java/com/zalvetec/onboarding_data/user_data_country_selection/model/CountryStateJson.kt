/*
 * Gson shape of a state entry; @SerializedName pins each JSON key, so renaming a property keeps
 * its key.
 */
package com.zalvetec.onboarding_data.user_data_country_selection.model

import com.google.gson.annotations.SerializedName

data class CountryStateJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String,
    @SerializedName("available") val available: Boolean
)
