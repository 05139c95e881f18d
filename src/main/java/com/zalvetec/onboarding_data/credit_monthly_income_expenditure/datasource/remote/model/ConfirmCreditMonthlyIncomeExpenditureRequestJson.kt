/*
 * Request body that confirms monthly income, expenditure and credit obligations under snake_case
 * JSON keys; income and expenditure are required, while credit obligations may be null.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class ConfirmCreditMonthlyIncomeExpenditureRequestJson(
    @SerializedName("monthly_income")
    val monthlyIncome: CreditMonthlyIncomeExpenditureAmountJson,
    @SerializedName("monthly_expenditure")
    val monthlyExpenses: CreditMonthlyIncomeExpenditureAmountJson,
    @SerializedName("monthly_credit_obligations")
    val monthlyCreditObligations: CreditMonthlyIncomeExpenditureAmountJson?,
)
