/*
 * Converts a network currency-rate response into a currency code and rate pair, copying both
 * fields unchanged.
 */
package com.britenix.curve.data

import com.britenix.curve.network.responses.CurrencyRateResponse

class CurrencyRate(
    val currencyCode: String,
    val rate: Double
) {
    companion object {
        @JvmStatic
        fun fromResponse(response: CurrencyRateResponse): CurrencyRate {
            return CurrencyRate(response.currency, response.rate)
        }
    }
}
