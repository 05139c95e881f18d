/*
 * Gson model of the annual income block, which carries only a currency string.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model

import com.google.gson.annotations.SerializedName

data class AnnualIncomeJson(
    @SerializedName("currency")
    val currency: String
)
