package com.zalvetec.common.ui.formater

import com.zalvetec.strings.R
import pn0.g_2
import pn0.i_2
import rn0.c_2

object DateFormatter {

    /**
     * Parses the string anew on every call; both functions expect the same input form.
     */
    fun getDayOfMonth(date: String): Int {
        return g_2.K(date, c_2.q).w()
    }

    fun getMonthOfYearAsResources(date: String): Int {
        // Used as a value without else, so these twelve branches must cover every i_2 constant.
        return when (g_2.K(date, c_2.q).A()) {
            i_2.JANUARY -> R.string.january
            i_2.FEBRUARY -> R.string.february
            i_2.MARCH -> R.string.march
            i_2.APRIL -> R.string.april
            i_2.MAY -> R.string.may
            i_2.JUNE -> R.string.june
            i_2.JULY -> R.string.july
            i_2.AUGUST -> R.string.august
            i_2.SEPTEMBER -> R.string.september
            i_2.OCTOBER -> R.string.october
            i_2.NOVEMBER -> R.string.november
            i_2.DECEMBER -> R.string.december
        }
    }
}
