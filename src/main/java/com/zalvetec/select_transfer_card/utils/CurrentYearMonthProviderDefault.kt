/*
 * Reads the system clock through ThreeTenBP on every property access and copies its year and
 * 1-based month into the module's own YearMonth.
 */
package com.zalvetec.select_transfer_card.utils


internal class CurrentYearMonthProviderDefault : CurrentYearMonthProvider {
    override val currentYearMonth: YearMonth
        get() = with(org.threeten.bp.YearMonth.now()) { YearMonth(year, monthValue) }
}
