/*
 * Holds decoded onboarding progress: the next step, optional earlier steps, and an optional raw
 * JsonObject payload kept untyped.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class OnboardingStateJson(
    @SerializedName("next") val next: OnboardingStepJson,
    @SerializedName("previous") val previous: List<OnboardingStepWithPayloadJson>?,
    @SerializedName("payload") val payload: JsonObject?,
)
