/*
 * One currency code paired with its exchange rate, from a network response.
 */
package com.britenix.curve.network.responses

data class CurrencyRateResponse(
    val currency: String,
    val rate: Double
)
