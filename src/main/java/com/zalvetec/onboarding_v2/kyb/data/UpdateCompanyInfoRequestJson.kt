/*
 * Gson maps each field to a snake_case JSON key; registrationNumber is written as registration_id,
 * and the address is one nested object rather than the flat fields of UpdateCompanyInfoRequest.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.google.gson.annotations.SerializedName

data class UpdateCompanyInfoRequestJson(
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("industry")
    val industry: String,
    @SerializedName("registration_id")
    val registrationNumber: String,
    @SerializedName("turnover")
    val turnover: String,
    @SerializedName("monthly_spend")
    val monthlySpend: String,
    @SerializedName("tax_number")
    val taxNumber: String,
    @SerializedName("address")
    val address: UpdateCompanyInfoAddress
)
