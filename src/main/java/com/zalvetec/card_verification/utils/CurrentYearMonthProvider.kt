/*
 * Exposes the current year and month as a YearMonth through an interface.
 */
package com.zalvetec.card_verification.utils

interface CurrentYearMonthProvider {

    val currentYearMonth: YearMonth

}
