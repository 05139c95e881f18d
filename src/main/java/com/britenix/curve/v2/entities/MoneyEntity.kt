/*
 * Stores money as integer minor units with a currency code and a decimal exponent. The Parcelize
 * plugin makes it parcelable. format renders it as a symbol followed by the decimal amount.
 */
package com.britenix.curve.v2.entities

import android.os.Parcelable
import com.zalvetec.domain.entity.common.Currencies
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Currency

/**
 * An amount given in minor units of [currency], scaled by [exponent] when formatted.
 */
@Parcelize data class MoneyEntity(
    val minorUnits: Long,
    val currency: String,
    val exponent: Int
) : Parcelable {
    fun format(defaultCurrency: Currency = Currency.getInstance(Currencies.DEFAULT.code)): String {
        // The points code is matched case-insensitively and printed as-is. Any other code needs an
        // exact match to be found, and an unknown code falls back to the default currency's
        // symbol.
        val symbol = if (currency.equals(Currencies.CURVE_POINTS.code, ignoreCase = true)) {
            currency
        } else {
            Currency.getAvailableCurrencies().firstOrNull {
                it.currencyCode == currency
            }?.symbol ?: defaultCurrency.symbol
        }
        // With minorUnits 1234 and exponent 2, this appends "12.34". No rounding, grouping or
        // separator between the symbol and the number is applied.
        return symbol + BigDecimal.valueOf(minorUnits).movePointLeft(exponent)
    }
}
