/*
 * Gson binds the JSON country key to this nullable value.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class GetCurrentCountryJsonPayload(
    @SerializedName("country")
    val country: String?
)
