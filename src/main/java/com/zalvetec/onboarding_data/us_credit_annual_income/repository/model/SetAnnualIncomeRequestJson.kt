/*
 * Gson request body that sends the income amount under the annual_income key.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.repository.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

data class SetAnnualIncomeRequestJson(
    @SerializedName("annual_income") val annualIncome: AmountJson
)
