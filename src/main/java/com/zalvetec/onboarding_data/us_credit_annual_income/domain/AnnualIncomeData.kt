/*
 * Domain model holding the annual income currency, the disclaimer text and its optional links.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.domain

data class AnnualIncomeData(
    val currency: String,
    val disclaimer: String,
    val links: List<DisclaimerLink>?
)
