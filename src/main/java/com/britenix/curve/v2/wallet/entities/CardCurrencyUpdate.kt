/*
 * Holds one field, the new default currency, as a string.
 */
package com.britenix.curve.v2.wallet.entities

data class CardCurrencyUpdate(
    val defaultCurrency: String
)
