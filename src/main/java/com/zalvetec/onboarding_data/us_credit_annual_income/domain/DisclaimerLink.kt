/*
 * One named URL that belongs to the annual income disclaimer.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.domain

data class DisclaimerLink(
    val name: String,
    val url: String
)
