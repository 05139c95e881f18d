package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.h_2

/**
 * The JSON key "name" fills step. payload is null when the response has no "payload" key.
 */
internal data class OnboardingStepWithPayloadJson(
    @SerializedName(value = "name")
    val step: OnboardingStepJson,
    @SerializedName("payload")
    val payload: h_2? = null
)
