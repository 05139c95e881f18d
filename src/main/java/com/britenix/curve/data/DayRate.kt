/*
 * Groups one day's currency rates; fromResponse keeps the response's date string and converts each
 * quote in order via CurrencyRate.fromResponse.
 */
package com.britenix.curve.data

import com.britenix.curve.network.responses.DateRatesResponse

class DayRate(
    val day: String,
    val rates: List<CurrencyRate>
) {
    companion object {
        @JvmStatic
        fun fromResponse(response: DateRatesResponse): DayRate {
            return DayRate(response.date, response.quotes.map { CurrencyRate.fromResponse(it) })
        }
    }
}
