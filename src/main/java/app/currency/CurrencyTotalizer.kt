package app.currency

import com.britenix.curve.data.CurrencyAmount
import kotlin.math.roundToLong
import rates.RatesProvider

/**
 * Sums up amounts in a base currency.
 *
 * @property ratesProvider A provider of exchange rates.
 */
class CurrencyTotalizer(private val ratesProvider: RatesProvider) {
    /**
     * Sums [dateAmounts] in the base currency.
     *
     * @return the rounded total, or 0 when it is not a number.
     */
    fun totalInBaseCurrency(
        baseCurrencyCode: String,
        dateAmounts: Map<String, List<CurrencyAmount>>
    ): Long {
        // Each amount is converted with the rate for its own date and currency. The amount is
        // divided by the rate, so 1000 at a rate of 0.5 adds 2000.
        val sum = dateAmounts.entries.fold(0.0) { acc1, (date, amounts) ->
            amounts.fold(acc1) { acc2, amount ->
                val rate = ratesProvider.getRate(baseCurrencyCode, date, amount.currencyCode)
                // CPT amounts are multiplied by 100 before conversion.
                val value = if (amount.currencyCode == "CPT") {
                    amount.amount * 100
                } else {
                    amount.amount
                }
                acc2 + value / rate
            }
        }
        return when {
            // A NaN total, for example from 0/0, yields 0. An infinite total from a zero rate
            // rounds to Long.MAX_VALUE or Long.MIN_VALUE.
            !sum.isNaN() -> sum.roundToLong()
            else -> 0
        }
    }

    fun getRates(
        from: String,
        to: String,
        baseCurrencyCode: String,
        targetCurrencyCodes: List<String>
    ) = ratesProvider.getRates(from, to, baseCurrencyCode, targetCurrencyCodes)
}
