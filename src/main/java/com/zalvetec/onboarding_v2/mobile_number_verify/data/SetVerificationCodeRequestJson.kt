/*
 * Body POSTed to verify the SMS code, under the key verification_code.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.google.gson.annotations.SerializedName

data class SetVerificationCodeRequestJson(
    @SerializedName("verification_code")
    val verificationCode: String,
)
