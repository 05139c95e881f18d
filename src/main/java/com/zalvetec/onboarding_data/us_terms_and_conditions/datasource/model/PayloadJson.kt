/*
 * Groups Content entries under a type string inside the terms list.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model

import com.google.gson.annotations.SerializedName

data class PayloadJson(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: List<Content>,
)
