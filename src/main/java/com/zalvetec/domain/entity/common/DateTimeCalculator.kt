package com.zalvetec.domain.entity.common

import tn0.b_2
import pn0.t_2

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
    fun calculateNoOfDaysFromToday(dueDate: t_2): Int {
        // The Long result is narrowed with toInt(), so counts outside the Int range would wrap.
        return clock.now().f(dueDate, b_2.DAYS).toInt()
    }

    /**
     * Check passed date time is today.
     *
     * @param date time to evaluate.
     *
     * @return a boolean to specify passed time is today.
     */
    fun isToday(date: t_2): Boolean {
        // Both sides go through the same b0 call with b_2.DAYS, so a change to one side must be
        // mirrored on the other.
        return clock.now().b0(b_2.DAYS) == date.b0(b_2.DAYS)
    }

    /**
     * Check passed date is yesterday.
     *
     * @param date time to evaluate.
     *
     * @return a boolean to specify passed time is yesterday.
     */
    fun isYesterday(date: t_2): Boolean {
        // Same comparison as isToday, but made against clock.now().E(1).
        return clock.now().E(1).b0(b_2.DAYS) == date.b0(b_2.DAYS)
    }
}
