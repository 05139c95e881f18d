package com.zalvetec.domain.entity.common

import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.ZonedDateTime

/**
 * Date Calculator.
 *
 * @property clock source of the current time, defaults to [Clock].
 */
class DateTimeCalculator(
    private val clock: Clock = Clock(),
) {

    /**
     * Calculate the number of days from current date to pass required date.
     *
     * @param dueDate required date.
     *
     * @return an integer value of amount of days from current date.
     */
    fun calculateNoOfDaysFromToday(dueDate: ZonedDateTime): Int {
        // The Long result is narrowed with toInt(), so counts outside the Int range would wrap.
        return clock.now().until(dueDate, ChronoUnit.DAYS).toInt()
    }

    /**
     * Check passed date time is today.
     *
     * @param date time to evaluate.
     *
     * @return a boolean to specify passed time is today.
     */
    fun isToday(date: ZonedDateTime): Boolean {
        // Both sides go through the same truncatedTo call with ChronoUnit.DAYS, so a change to one side must be
        // mirrored on the other.
        return clock.now().truncatedTo(ChronoUnit.DAYS) == date.truncatedTo(ChronoUnit.DAYS)
    }

    /**
     * Check passed date is yesterday.
     *
     * @param date time to evaluate.
     *
     * @return a boolean to specify passed time is yesterday.
     */
    fun isYesterday(date: ZonedDateTime): Boolean {
        // Same comparison as isToday, but made against clock.now().minusDays(1).
        return clock.now().minusDays(1).truncatedTo(ChronoUnit.DAYS) == date.truncatedTo(ChronoUnit.DAYS)
    }
}
