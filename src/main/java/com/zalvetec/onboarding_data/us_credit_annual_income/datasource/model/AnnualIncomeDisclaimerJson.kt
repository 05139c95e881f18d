/*
 * Gson model of the disclaimer: its text and a links list, null when the JSON omits it.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model

import com.google.gson.annotations.SerializedName

data class AnnualIncomeDisclaimerJson(
    @SerializedName("text")
    val text: String,
    @SerializedName("links")
    val links: List<AnnualIncomeDisclaimerLinksJson>?
)
