/*
 * Gson model of a JSON error body, holding a code and a message.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.data

import com.google.gson.annotations.SerializedName

data class FallbackUrlErrorJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
