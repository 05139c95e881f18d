/*
 * Outer error wrapper: Gson reads the object under the error key into body.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

internal data class GetAddressByPostcodeResponseErrorJson(
    @SerializedName("error")
    val body: GetAddressByPostcodeResponseErrorBodyJson
)
