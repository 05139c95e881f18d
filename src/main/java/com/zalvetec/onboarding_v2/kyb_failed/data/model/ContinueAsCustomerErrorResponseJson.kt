/*
 * Gson model of an error body carrying a code and a message.
 */
package com.zalvetec.onboarding_v2.kyb_failed.data.model

import com.google.gson.annotations.SerializedName

data class ContinueAsCustomerErrorResponseJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
