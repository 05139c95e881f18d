/*
 * Exposes the current calendar year and month as a YearMonth, behind an interface.
 */
package com.zalvetec.select_transfer_card.utils

internal interface CurrentYearMonthProvider {
    val currentYearMonth: YearMonth
}
