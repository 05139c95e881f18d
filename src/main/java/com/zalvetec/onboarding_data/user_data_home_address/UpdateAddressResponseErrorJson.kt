/*
 * Describes a server error body, which Gson fills from its code and message keys.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

data class UpdateAddressResponseErrorJson(
    @SerializedName(value = "code")
    val code: String,
    @SerializedName(value = "message")
    val message: String,
)
