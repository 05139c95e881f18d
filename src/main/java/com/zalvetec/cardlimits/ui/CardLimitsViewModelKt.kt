/*
 * Finds the smallest amount left across the daily, monthly and yearly limits. Each period's
 * remaining amount comes from the private minus operator.
 */
@file:JvmName("CardLimitsViewModelKt")

package com.zalvetec.cardlimits.ui

import com.zalvetec.cardlimits.model.Amount
import com.zalvetec.cardlimits.model.CardLimits

// The smallest amount still available across the daily, monthly and yearly limits.
internal fun CardLimits.CardLimitsAmounts.todayLimit(): Amount? =
    listOfNotNull(
        daily?.maxAmount - daily?.spentAmount,
        monthly?.maxAmount - monthly?.spentAmount,
        yearly?.maxAmount - yearly?.spentAmount
    ).minByOrNull { it.amount }

/**
 * Returns null unless both amounts exist and share currency and exponent, for example 500 minus
 * 120 gives 380. listOfNotNull then drops a null period.
 */
private operator fun Amount?.minus(other: Amount?): Amount? =
    if (this == null || other == null || currency != other.currency || exponent != other.exponent) null else
        Amount(currency, amount - other.amount, exponent)
