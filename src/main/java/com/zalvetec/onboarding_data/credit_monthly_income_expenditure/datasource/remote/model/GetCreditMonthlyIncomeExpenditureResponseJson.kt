/*
 * Response for reading monthly income, expenditure and credit obligations, wrapped in a payload
 * that may itself be null. Each amount may be absent, and the mapper turns an absent amount into
 * null.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class GetCreditMonthlyIncomeExpenditureResponseJson(
    @SerializedName("payload")
    val payload: Payload?
) {

    data class Payload(
        @SerializedName("monthly_income")
        val monthlyIncome: CreditMonthlyIncomeExpenditureAmountJson?,
        @SerializedName("monthly_expenditure")
        val monthlyExpenses: CreditMonthlyIncomeExpenditureAmountJson?,
        @SerializedName("monthly_credit_obligations")
        val monthlyCreditObligations: CreditMonthlyIncomeExpenditureAmountJson?,
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
        @SerializedName("currency")
        val supportedCurrency: String?,
    )
}
