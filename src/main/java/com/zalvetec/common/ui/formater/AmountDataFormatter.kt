/*
 * Formats an AmountData into display text, picking a crypto or a fiat formatter from its currency
 * type. Both paths turn the currency value into a symbol or code, then pass the raw minor-unit
 * count and its exponent to CurrencyFormatUtil, which does the scaling. The two entry points
 * differ in how fiat amounts are formatted: format uses the Context, while toFormattedCurrency
 * needs no Context and fixes the fraction digits.
 */
package com.zalvetec.common.ui.formater

import android.content.Context
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyType
import kotlin.jvm.JvmStatic

object AmountDataFormatter {
    /**
     * Min and max are equal, so fiat text from toFormattedCurrency always has exactly two fraction
     * digits; format does not use these constants.
     */
    private const val FIAT_MIN_FRACTION_DIGITS = 2
    private const val FIAT_MAX_FRACTION_DIGITS = 2

    /**
     * Any currency type other than CRYPTOCURRENCY, including types added later, takes the fiat
     * branch.
     */
    fun format(amountData: AmountData, context: Context): CharSequence =
        when (amountData.currencyType) {
            CurrencyType.CRYPTOCURRENCY -> CurrencyFormatUtil.formatCryptoCurrency(
                CurrencySymbols.getDisplaySymbolOrCode(amountData.currency.value),
                amountData.minorUnits,
                amountData.exponent
            )
            else -> CurrencyFormatUtil.formatCurrency(
                context,
                CurrencySymbols.getDisplaySymbolOrCode(amountData.currency.value),
                amountData.minorUnits,
                minorUnits = amountData.exponent
            )
        }

    /**
     * Lets Java callers write AmountDataFormatter.toFormattedCurrency without going through
     * INSTANCE.
     */
    @JvmStatic
    fun toFormattedCurrency(amountData: AmountData): String {
        return when (amountData.currencyType) {
            CurrencyType.CRYPTOCURRENCY -> {
                com.zalvetec.design.CurrencyFormatUtil.formatCryptoCurrency(
                    cryptoSymbol = com.zalvetec.design.CurrencySymbols.getDisplaySymbolOrCode(amountData.currency.value),
                    amount = amountData.minorUnits,
                    minorUnits = amountData.exponent
                )
            }

            else -> {
                // Unlike format, no Context is given here, and the fraction digits are pinned by
                // the two constants.
                com.zalvetec.design.CurrencyFormatUtil.formatCurrency(
                    symbol = com.zalvetec.design.CurrencySymbols.getDisplaySymbolOrCode(amountData.currency.value),
                    amount = amountData.minorUnits,
                    minorUnits = amountData.exponent,
                    minFractionDigits = FIAT_MIN_FRACTION_DIGITS,
                    maxFractionDigits = FIAT_MAX_FRACTION_DIGITS,
                )
            }
        }
    }
}
