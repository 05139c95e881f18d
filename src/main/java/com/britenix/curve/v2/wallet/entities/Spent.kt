/*
 * Holds an optional monthly spend amount and offers a non-null fallback for it.
 */
package com.britenix.curve.v2.wallet.entities

import com.britenix.curve.v2.entities.MoneyEntity

import java.util.Currency
import java.util.Locale

data class Spent(
    val month: MoneyEntity?
) {
    /**
     * When month is null, this builds a new zero amount in the UK locale's currency, using its
     * default fraction digits as the exponent.
     */
    val safeMonth: MoneyEntity
        get() = month ?: MoneyEntity(
            minorUnits = 0L,
            currency = Currency.getInstance(Locale.UK).currencyCode,
            exponent = Currency.getInstance(Locale.UK).defaultFractionDigits
        )
}
