package com.zalvetec.select_transfer_card.utils

import pn0.p_2

internal class CurrentYearMonthProviderDefault : CurrentYearMonthProvider {
    /**
     * This is a getter, not a stored value, so each read builds a new YearMonth.
     */
    override val currentYearMonth: YearMonth
        get() = with(p_2.u()) { YearMonth(p(), n()) }
}
