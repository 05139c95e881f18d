/*
 * Gson model that serializes the answers map under the JSON key answers.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class AnswersRequestJson(
    @SerializedName("answers") val answers: Map<String, String>,
)
