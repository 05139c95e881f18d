/*
 * Describes an amount as integer minor units, paired with a currency string and an exponent.
 */
package com.zalvetec.referral.usecase

data class ReferralAmountModel(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int
)
