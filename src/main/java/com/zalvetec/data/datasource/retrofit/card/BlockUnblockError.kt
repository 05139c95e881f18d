/*
 * Gson model for an error response, with a numeric code, a title and a detail message.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class BlockUnblockError(
    @SerializedName("code")
    val code: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("detail")
    val detail: String
)
