/*
 * Looks up currencies by ISO code and maps some Currency symbols to short display forms. Symbols
 * not in the table pass through unchanged. Codes the JVM does not know fall back to the code
 * itself.
 */
package com.zalvetec.design

import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Currency

object CurrencySymbols {
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun currencyExists(code: String): Boolean {
        // Scans every available currency on each call.
        return Currency.getAvailableCurrencies().any { it.currencyCode == code }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun Currency.getDisplaySymbol(): String {
        // The match is on symbol, not currencyCode. In locales where Currency.getSymbol returns
        // the ISO code, the table turns codes such as "USD" into "US$".
        return when (symbol) {
            "USD" -> "US$"
            "CNY" -> "CN¥"
            "JPY" -> "JP¥"
            "KRW" -> "₩"
            "VND" -> "₫"
            "AUD" -> "A$"
            "NZD" -> "NZ$"
            "CAD" -> "CA$"
            "HKD" -> "HK$"
            "TWD" -> "NT$"
            "MXN" -> "MX$"
            "EUR" -> "€"
            "GBP" -> "£"
            "CZK" -> "Kč"
            "PLN" -> "zł"
            "INR" -> "₹"
            "ZAR" -> "R"
            "ILS" -> "₪"
            "BRL" -> "R$"
            "XCD" -> "EC$"
            "XAF" -> "FCFA"
            "NGN" -> "₦"
            "THB" -> "฿"
            else -> symbol
        }
    }

    /** The same symbol, for callers that pass the currency. */
    @JvmName("displaySymbolOf")
    fun getDisplaySymbol(currency: Currency): String = currency.getDisplaySymbol()

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun getDisplaySymbolOrCode(code: String): String {
        // Currency.getInstance throws for unknown codes, so the existence check comes first.
        // Example: an unknown code "XYZ" is returned as "XYZ".
        return if (currencyExists(code)) {
            Currency.getInstance(code).getDisplaySymbol()
        } else {
            code
        }
    }
}
