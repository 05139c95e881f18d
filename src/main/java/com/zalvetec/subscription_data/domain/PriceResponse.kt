/*
 * Holds a price as a currency code plus integer minor units and exponent.
 */
package com.zalvetec.subscription_data.domain

data class PriceResponse(
    val currencyCode: String,
    val minorUnits: Int,
    val exponent: Int,
)
