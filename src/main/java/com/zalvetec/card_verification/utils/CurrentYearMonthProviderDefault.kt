package com.zalvetec.card_verification.utils

import pn0.DefaultProfile

class CurrentYearMonthProviderDefault : CurrentYearMonthProvider {

    /**
     * Custom getter runs on every read, so successive reads can differ.
     */
    override val currentYearMonth: YearMonth
        get() =
            DefaultProfile.now().run {
                YearMonth(getYear(), getMonth())
            }

}
