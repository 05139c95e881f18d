/*
 * Declares the currency formatting functions and their defaults. Kotlin overrides inherit these
 * defaults, so calls through CurrencyFormatUtil use the same values.
 */
package com.zalvetec.design

import java.math.BigDecimal
import java.util.Locale

interface ICurrencyFormatUtil {
    fun formatCurrency(
        symbol: String,
        amount: Long,
        isCredit: Boolean = false,
        minorUnits: Int = 2,
        showMinorUnits: Boolean = true,
        locale: Locale? = null,
        maxFractionDigits: Int? = null,
        minFractionDigits: Int? = null
    ): String

    fun formatCurrency(
        symbol: String,
        amount: BigDecimal,
        isCredit: Boolean = false,
        showMinorUnits: Boolean = true,
        locale: Locale? = null
    ): String

    fun formatCardPoints(
        amount: Long,
        exponent: Int = 0,
        locale: Locale? = null
    ): String

    /**
     * By default between 0 and 8 decimals are shown, regardless of minorUnits.
     */
    fun formatCryptoCurrency(
        cryptoSymbol: String,
        amount: Long,
        minorUnits: Int = 2,
        showMinorUnits: Boolean = true,
        locale: Locale? = null,
        minFractionDigits: Int = 0,
        maxFractionDigits: Int = 8
    ): String
}
