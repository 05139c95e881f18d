/*
 * Gson wrapper whose nullable payload holds the current country.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class GetCurrentCountryJson(
    @SerializedName("payload")
    val payload: GetCurrentCountryJsonPayload?
)
