/*
 * Carries company details for an update; the six company fields are required, while all six
 * address fields may be null.
 */
package com.zalvetec.onboarding_v2.kyb.data

data class UpdateCompanyInfoRequest(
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
    val countryCode: String?,
)
