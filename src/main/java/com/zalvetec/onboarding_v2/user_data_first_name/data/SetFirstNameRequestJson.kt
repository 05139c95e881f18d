/*
 * Request body that Gson serializes as a JSON object with key first_name.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.data

import com.google.gson.annotations.SerializedName

data class SetFirstNameRequestJson(
    @SerializedName("first_name")
    val firstName: String,
)
