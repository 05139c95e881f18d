package com.zalvetec.data.rewards.domain

/**
 * Amount of money in a given [currency]
 */
data class AmountEntity(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int
)
