/*
 * Gson wrapper for the questions array returned by getSecurityQuestions.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class SecurityQuestionsResponseJson(
        @SerializedName("questions")
        val questions: List<SecurityQuestionJson>
)
