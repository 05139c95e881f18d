/*
 * Holds a currency, an integral amount and its exponent as one value.
 */
package com.zalvetec.cardlimits.model

import java.util.Currency

data class Amount(
    val currency: Currency,
    val amount: Long,
    val exponent: Int
)
