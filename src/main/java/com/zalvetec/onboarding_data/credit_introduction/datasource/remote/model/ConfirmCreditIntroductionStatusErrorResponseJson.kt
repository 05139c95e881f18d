/*
 * Gson shape of the error body returned when confirming the step. Only message is read when
 * building ServerError.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class ConfirmCreditIntroductionStatusErrorResponseJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
