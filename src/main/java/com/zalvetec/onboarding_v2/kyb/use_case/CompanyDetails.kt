/*
 * Holds a company's details as entered: name, industry, registration, turnover, spend and tax are
 * required, while the address fields are nullable.
 */
package com.zalvetec.onboarding_v2.kyb.use_case

data class CompanyDetails(
    val companyName: String,
    val industry: String,
    val registrationNumber: String,
    val turnover: String,
    val monthlySpend: String,
    val taxNumber: String,
    val buildingNumber: String?,
    val line1: String?,
    val line2: String?,
    val postcode: String?,
    val city: String?,
    val countryCode: String?
)
