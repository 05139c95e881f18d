package rates

import io.reactivex.Observable

/**
 * Exchange rates by date: getRates loads the rates of the target currencies against the base
 * currency for the dates from..to; getRate answers from what was loaded.
 */
interface RatesProvider {
    fun getRate(baseCurrencyCode: String, date: String, currencyCode: String): Double

    fun getRates(from: String, to: String, baseCurrencyCode: String, targetCurrencyCodes: List<String>): Observable<out Any>
}
