/*
 * Domain money value made of minor units, exponent and currency, all nullable.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.domain

data class Amount(
    val minorUnits: Long?,
    val exponent: Int?,
    val currency: String?
)
