/*
 * Historical exchange rates: a base currency and per-day lists of quotes.
 */
package com.britenix.curve.network.responses

data class HistoricalRatesResponse(
    val base_currency: String,
    val day_quotes: List<DateRatesResponse>
)
