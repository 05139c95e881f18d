/*
 * Top-level Gson model of the get-annual-income response, which wraps everything in a payload
 * field.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model

import com.google.gson.annotations.SerializedName

data class GetAnnualIncomeResponseJson(
    @SerializedName("payload")
    val payload: AnnualIncomePayloadJson
)
