/*
 * Pairs a three-letter ISO currency code with an integer flag value.
 */
package com.zalvetec.drawables

/**
 * Equality and hashing compare both fields together.
 */
data class CurrencyFlag(
    val threeLetterISOCurrencyCode: String,
    val flag: Int
)
