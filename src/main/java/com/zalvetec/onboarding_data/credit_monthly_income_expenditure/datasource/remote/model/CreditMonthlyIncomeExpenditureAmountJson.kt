/*
 * Wire form of one money amount, made of an integer count of minor units, a currency code string
 * and an exponent.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class CreditMonthlyIncomeExpenditureAmountJson(
    @SerializedName("minor_units")
    val minorUnits: Long,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("exponent")
    val exponent: Int,
)
