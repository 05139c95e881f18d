/*
 * Gson model of a credits response: the account id, the full name and a list of credit summaries,
 * read from snake_case JSON keys.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.google.gson.annotations.SerializedName

internal data class MyCreditsJson(
    @SerializedName(value = "account_id") val accountId: String,
    @SerializedName(value = "full_name") val fullName: String,
    @SerializedName(value = "credit_summary") val summary: List<CreditSummaryJson>,
)
