/*
 * Holds a transaction count and amounts grouped by key, where each key may hold amounts in several
 * currencies. The derived properties are recomputed on every access.
 */
package com.britenix.curve.data

open class Spend(val numberOfTransactions: Int, val amounts: Map<String, List<CurrencyAmount>>) {
    val currencies: List<String>
        get() {
            return amounts.entries.flatMap { it.value.map { amount -> amount.currencyCode } }
                .distinct()
        }

    val currencyAmounts: List<CurrencyAmount>
        get() {
            // Sums the amounts per currency across all keys. For example, {a: [5 GBP], b: [3 GBP,
            // 2 EUR]} gives 8 GBP and 2 EUR.
            val combinedAmounts = mutableMapOf<String, Long>()
            amounts.forEach {
                it.value.forEach {
                    val amountsInCurrency = combinedAmounts.getOrElse(it.currencyCode) { 0 }
                    combinedAmounts[it.currencyCode] = amountsInCurrency + it.amount
                }
            }

            val currencyAmounts = mutableListOf<CurrencyAmount>()
            combinedAmounts.forEach { currencyAmounts.add(CurrencyAmount(it.value, it.key)) }

            return currencyAmounts
        }

    fun needsApproximation(baseCurrencyCode: String): Boolean {
        // False when there are no amounts.
        return currencyAmounts.any { baseCurrencyCode != it.currencyCode }
    }
}
