/*
 * Reads parts of ISO date-time strings: the day of the month as a number, and the month as a
 * string resource ID. Each call parses the input again, so a malformed string throws
 * DateTimeParseException to the caller.
 */
package com.zalvetec.common.ui.formater

import com.zalvetec.strings.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

object DateFormatter {

    fun getDayOfMonth(date: String): Int {
        // Parsing into LocalDateTime takes the local fields as written and does not apply any
        // offset. A date-only string fails because a time part is required.
        return LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME).dayOfMonth
    }

    fun getMonthOfYearAsResources(date: String): Int {
        // Used as a value without else, so these twelve branches must cover every Month constant.
        return when (LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME).month) {
            Month.JANUARY -> R.string.january
            Month.FEBRUARY -> R.string.february
            Month.MARCH -> R.string.march
            Month.APRIL -> R.string.april
            Month.MAY -> R.string.may
            Month.JUNE -> R.string.june
            Month.JULY -> R.string.july
            Month.AUGUST -> R.string.august
            Month.SEPTEMBER -> R.string.september
            Month.OCTOBER -> R.string.october
            Month.NOVEMBER -> R.string.november
            Month.DECEMBER -> R.string.december
        }
    }
}
