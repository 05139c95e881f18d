/*
 * Gson shape of a failed call's body; the repository branches on code.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.data

import com.google.gson.annotations.SerializedName

data class SetMobileNumberErrorResponseJson(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String
)
