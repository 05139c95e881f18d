/*
 * Supplies currency symbols from the JDK's java.util.Currency table.
 */
package com.zalvetec.request_physical_card.splash.utils

import java.util.Currency

class CurrencySymbolProviderDefault : CurrencySymbolProvider {
    /**
     * Unknown codes make getInstance throw rather than return a default.
     */
    override fun getCurrencySymbol(currencyCode: String): String =
        Currency.getInstance(currencyCode).symbol
}
