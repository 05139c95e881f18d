/*
 * Reads today's date from the system clock and keeps the last two year digits, so 2031 becomes 31,
 * plus the month.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import org.threeten.bp.LocalDate

class CurrentYearMonthProvider {
    fun getCurrentYearMonth(): YearMonth = LocalDate.now().run {
        YearMonth(
            year = year % CENTURY,
            month = monthValue
        )
    }
}

private const val CENTURY = 100
