/*
 * Resend body, serialized by Gson under the keys country_code and mobile_number.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.google.gson.annotations.SerializedName

data class ResendSmsRequestJson(
    @SerializedName("country_code")
    val country: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
)
