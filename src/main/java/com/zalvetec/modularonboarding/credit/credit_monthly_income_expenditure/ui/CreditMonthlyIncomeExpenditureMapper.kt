/*
 * Turns currency codes into display symbols and amounts into input models, and parses typed text
 * back into minor units. The parsing map rebuilds its result through the amount map, so a typed
 * value and a loaded value are formatted the same way. Empty text clears the amount, while
 * unparsable or too-large text returns the previous model unchanged.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.CreditMonthlyIncomeExpenditureInput
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Currency
import kotlin.math.pow

class CreditMonthlyIncomeExpenditureMapper {

    /**
     * A failure in Currency.getInstance or in the symbol lookup gives an empty prefix instead of
     * an exception.
     */
    fun map(currency: CurrencyData): String =
        runCatching { CurrencySymbols.getDisplaySymbol(Currency.getInstance(currency.value)) }.getOrNull()
            ?: EMPTY_STRING

    /**
     * The prefix comes from the amount's own currency and uses the fallback only when the amount
     * is null, in which case both amount fields are null.
     */
    fun map(fallbackCurrency: CurrencyData, amount: AmountData?): CreditMonthlyIncomeExpenditureInput =
        amount?.let {
            val prefix = map(amount.currency)
            // The symbol is passed empty because it lives in the prefix, and trim drops any
            // whitespace left around the number.
            val data = CurrencyFormatUtil.formatCurrency(
                symbol = EMPTY_STRING,
                amount = amount.minorUnits,
                isCredit = false,
                minorUnits = amount.exponent
            ).trim()
            CreditMonthlyIncomeExpenditureInput(prefix = prefix, formattedAmount = data, amount = it)
        } ?: CreditMonthlyIncomeExpenditureInput(prefix = map(fallbackCurrency), formattedAmount = null, amount = null)

    fun map(
        raw: String?,
        before: CreditMonthlyIncomeExpenditureInput,
        fallbackCurrency: CurrencyData
    ): CreditMonthlyIncomeExpenditureInput {
        // Keeps the old prefix so the currency symbol stays visible while the field is empty.
        if (raw.isNullOrBlank()) {
            return CreditMonthlyIncomeExpenditureInput(
                prefix = before.prefix,
                amount = null,
                formattedAmount = null
            )
        }

        // The previous amount's exponent is reused, with two decimal places when there is none
        // yet.
        val decimalPlaces = before.amount?.exponent ?: 2
        // Both separators come from the device's default locale, so the same text can parse
        // differently on other locales.
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        val groupSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()

        // FLOOR drops extra digits, so "12.345" becomes 12.34 and then 1234. Text such as "abc"
        // makes BigDecimal throw, and the error is handled in getOrElse.
        return runCatching {
            // The grouping separator is stripped and the decimal separator is read as a decimal
            // point: with a comma grouping separator, "1,234" gives 123400 minor units at two decimal places.
            val amount: Long =
                BigDecimal(raw.replace(groupSeparator, EMPTY_STRING).replace(separator, "."))
                    .setScale(decimalPlaces, RoundingMode.FLOOR)
                    .multiply(BigDecimal(10).pow(decimalPlaces))
                    .longValueExact()

            // Amounts above the maximum, scaled by 10 ^ decimalPlaces, keep the previous input
            if (amount > MAXIMUM_MINOR_UNITS * 10f.pow(decimalPlaces.toFloat()).toInt()) {
                // At two decimals the limit is 99999999 × 100 = 9999999900, so "99999999" is
                // accepted and "100000000" keeps the previous input.
                return before
            }

            // The currency stays the previous amount's, or the fallback when there is none, and
            // the formatted text is rendered again from the parsed value.
            map(
                fallbackCurrency,
                AmountData(
                    minorUnits = amount,
                    currency = before.amount?.currency ?: fallbackCurrency,
                    exponent = decimalPlaces
                )
            )
        }.getOrElse {
            // If the exception is thrown before or while conversion to minor units no further
            // action will be taken
            LOG.e("Curve Flex: CreditMonthlyIncomeExpenditureMapper error while converting raw input", it)
            before
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val MAXIMUM_MINOR_UNITS = 99999999L
    }
}
