/*
 * Error body of a failed card selection call; only message is later read.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.data

import com.google.gson.annotations.SerializedName

data class CardSelectorResponseErrorJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
