/*
 * Gson model pairing a step, read from the JSON field "name", with an optional raw JSON payload
 * that is null when omitted.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class OnboardingStepWithPayloadJson(
    @SerializedName(value = "name")
    val step: OnboardingStepJson,
    @SerializedName("payload")
    val payload: JsonObject? = null
)
