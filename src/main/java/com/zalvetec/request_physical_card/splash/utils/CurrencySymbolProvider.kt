/*
 * Contract for turning a currency code into its display symbol.
 */
package com.zalvetec.request_physical_card.splash.utils

interface CurrencySymbolProvider {
    fun getCurrencySymbol(currencyCode: String): String
}
