/*
 * Implements the provider by reading the system date again on each property access.
 */
package com.zalvetec.card_verification.utils

import org.threeten.bp.LocalDate

class CurrentYearMonthProviderDefault : CurrentYearMonthProvider {

    override val currentYearMonth: YearMonth
        get() =
            LocalDate.now().run {
                // monthValue counts from 1, so January gives month 1.
                YearMonth(getYear(), monthValue)
            }

}
