/*
 * One date's list of currency quotes inside a historical rates response.
 */
package com.britenix.curve.network.responses

data class DateRatesResponse(
    val date: String,
    val quotes: List<CurrencyRateResponse>
)
