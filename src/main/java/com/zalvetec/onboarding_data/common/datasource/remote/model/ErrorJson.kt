/*
 * Carries a server error: a code string and a message, decoded by Gson.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class ErrorJson(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
)
