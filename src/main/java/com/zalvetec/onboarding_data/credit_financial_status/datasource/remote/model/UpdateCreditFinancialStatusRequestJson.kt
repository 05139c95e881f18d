/*
 * Carries the single answer posted to update the financial status, serialized by Gson under a
 * snake_case key.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateCreditFinancialStatusRequestJson(
    @SerializedName("decreased_income_or_increased_expenditure")
    val decreasedIncomeOrIncreasedExpense: Boolean,
)
