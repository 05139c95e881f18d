/*
 * Gson model for one security question, holding its id and its parsed question type.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class SecurityQuestionJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: SecurityQuestionTypeJson
)
