/*
 * Pairs a currency code with an integer exponent; data class equality compares both fields.
 */
package com.zalvetec.wallet.api.model

data class Currency(
    val code: String,
    val exponent: Int,
)
