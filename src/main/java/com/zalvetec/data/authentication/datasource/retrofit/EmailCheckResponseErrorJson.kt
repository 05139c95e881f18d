/*
 * Gson model for an error body that carries a code string and a message string.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class EmailCheckResponseErrorJson (
    @SerializedName("code")
    val code : String,
    @SerializedName("message")
    val message : String
)
