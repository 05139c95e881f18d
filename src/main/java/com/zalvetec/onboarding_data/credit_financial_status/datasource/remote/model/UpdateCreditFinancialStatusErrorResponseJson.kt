/*
 * Holds the code and message Gson reads from an error body for a financial status update.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateCreditFinancialStatusErrorResponseJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
)
