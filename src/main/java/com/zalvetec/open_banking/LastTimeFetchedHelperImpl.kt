/*
 * Turns the time elapsed since a fetch into the largest whole unit (days, hours, minutes or
 * seconds) and pairs it with a plural resource and the original timestamp.
 */
package com.zalvetec.open_banking

import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.TimeWithUnit

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

/**
 * The clock is a lambda so callers can pass a fixed current time in place of the Instant-based
 * default.
 */
class LastTimeFetchedHelperImpl(
    private val nowProviderInMillis: () -> Long = { Instant.now().toEpochMilli() }
) : LastTimeFetchedHelper {
    override fun getLastTimeFetchedLabel(lastTimeFetched: Long): TimeWithUnit {
        // Both values are epoch milliseconds. A timestamp in the future gives a negative duration,
        // which fails every check below and ends up as negative seconds.
        val duration = nowProviderInMillis() - lastTimeFetched
        return with(TimeUnit.MILLISECONDS) {
            // Units are checked from largest to smallest, and TimeUnit conversions truncate. For
            // example, 5,400,000 ms gives 0 days and 1 hour, so the label is 1 hour, not 90
            // minutes.
            when {
                toDays(duration) >= 1 -> TimeWithUnit(
                    time = toDays(duration),
                    timeUnit = R.plurals.time_unit_days,
                    epochTimeInMillis = lastTimeFetched,
                )
                toHours(duration) >= 1 -> TimeWithUnit(
                    time = toHours(duration),
                    timeUnit = R.plurals.time_unit_hours,
                    epochTimeInMillis = lastTimeFetched,
                )
                toMinutes(duration) >= 1 -> TimeWithUnit(
                    time = toMinutes(duration),
                    timeUnit = R.plurals.time_unit_minutes,
                    epochTimeInMillis = lastTimeFetched,
                )
                else -> TimeWithUnit(
                    time = toSeconds(duration),
                    timeUnit = R.plurals.time_unit_seconds,
                    epochTimeInMillis = lastTimeFetched,
                )
            }
        }
    }
}
