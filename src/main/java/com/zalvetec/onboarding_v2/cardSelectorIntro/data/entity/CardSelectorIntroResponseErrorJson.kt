/*
 * Gson maps an error body with "code" and "message" string fields onto this class.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.data.entity

import com.google.gson.annotations.SerializedName

data class CardSelectorIntroResponseErrorJson(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
)
