/*
 * Gson reads a disclaimer from JSON, with the annotations binding the disclaimer_text_title and
 * disclaimer_text_body keys to shorter property names.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class DisclaimerJson(
    @SerializedName("title")
    val title: String,
    @SerializedName("disclaimer_text_title")
    val disclaimerTitle: String,
    @SerializedName("disclaimer_text_body")
    val disclaimerBody: String
)
