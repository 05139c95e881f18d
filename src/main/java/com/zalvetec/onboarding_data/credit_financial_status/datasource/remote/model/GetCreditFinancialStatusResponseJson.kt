/*
 * Models the JSON body read back for the credit financial status, with Gson mapping the snake_case
 * keys onto a nested payload whose two yes/no answers are nullable.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

/**
 * The payload is nullable, so a body without that object still parses and callers must handle it.
 */
data class GetCreditFinancialStatusResponseJson(
    @SerializedName("payload")
    val payload: CreditFinancialStatusInfoDataJson?,
) {
    data class CreditFinancialStatusInfoDataJson(
        @SerializedName("received_income_last_three_months")
        val receivedIncomeLastThreeMonths: Boolean? = null,
        @SerializedName("decreased_income_or_increased_expenditure")
        val decreasedIncomeOrIncreasedExpenses: Boolean? = null,
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
    )
}
