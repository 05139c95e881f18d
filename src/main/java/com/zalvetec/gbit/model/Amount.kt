package com.zalvetec.gbit.model

/**
 * Represents an amount of money in a specific currency.
 */
data class Amount(
    val amount: Int,
    val exponent: Int,
    val currency: String /* The currency of the amount */
)
