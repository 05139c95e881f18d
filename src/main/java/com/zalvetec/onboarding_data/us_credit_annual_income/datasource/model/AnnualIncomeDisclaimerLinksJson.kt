/*
 * Gson model of one disclaimer link, pairing a name with its URL, both plain strings.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model

import com.google.gson.annotations.SerializedName

data class AnnualIncomeDisclaimerLinksJson(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
)
