/*
 * Error body of a failed verification, parsed by Gson; on 400, code picks the failure.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.google.gson.annotations.SerializedName

data class SetVerificationCodeErrorResponseJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
