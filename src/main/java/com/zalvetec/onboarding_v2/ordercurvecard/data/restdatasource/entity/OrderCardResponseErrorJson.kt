/*
 * Error body that Gson maps from the JSON keys code and message, both declared as non-null
 * Strings.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity

import com.google.gson.annotations.SerializedName

internal data class OrderCardResponseErrorJson(

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,
)
