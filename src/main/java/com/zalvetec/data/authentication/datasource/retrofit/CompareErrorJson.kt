/*
 * Gson model for an error body whose message, title and code are all nullable, each defaulting to
 * null.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class CompareErrorJson(
    @SerializedName("message") val message: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("code") val code: String? = null,
)
