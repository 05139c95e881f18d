/*
 * Gson model of the response payload, joining the income block under annual_income with the
 * disclaimer under disclaimer.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model

import com.google.gson.annotations.SerializedName

data class AnnualIncomePayloadJson(
    @SerializedName("annual_income")
    val annualIncome: AnnualIncomeJson,
    @SerializedName("disclaimer")
    val disclaimer: AnnualIncomeDisclaimerJson
)
