/*
 * Gson writes this as a JSON object with a single country key.
 */
package com.zalvetec.onboarding_data.user_data_country_selection.model

import com.google.gson.annotations.SerializedName

data class SetCountryRequestJson(
    @SerializedName("country") val country: String
)
