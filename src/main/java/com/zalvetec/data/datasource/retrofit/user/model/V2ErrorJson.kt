/*
 * Holds the code, title and detail of an error object that Gson reads from a response body.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

data class V2ErrorJson(
    @SerializedName("code")
    val code: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("detail")
    val detail: String,
)
