/*
 * Error details read by Gson; the JSON detail key fills the property named message.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

internal data class GetAddressByPostcodeResponseErrorBodyJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("detail")
    val message: String,
)
