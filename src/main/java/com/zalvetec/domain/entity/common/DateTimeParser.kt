package com.zalvetec.domain.entity.common

import pn0.e_2
import pn0.f_2
import pn0.g_2
import pn0.r_2
import pn0.t_2
import rn0.c_2

/**
 * Date and time are joined by a space rather than "T", and the pattern carries no zone.
 */
private const val FULL_DATE_TIME_SPACE_SEPARATOR = "yyyy-MM-dd HH:mm:ss"

/**
 * Parse ISO 8601 [String] to [t_2] while taking into account the context time zone.
 */
class DateTimeParser(private val clock: Clock = Clock()) {

    /**
     * Converts a given [Long] epoch in millis to local date.
     */
    fun convertEpochMillisToLocalDate(millis: Long): f_2 =
        g_2
            .J(e_2.s(millis), r_2.i)
            .q()

    /**
     * Convert ISO 8601 [String] to [t_2].
     *
     * @param value ISO 8601 formatted date-time string.
     * @param formatter base formatter to use.
     * @return [t_2] for the given [value].
     */
    fun parse(value: String, formatter: c_2 = c_2.q): t_2 =
        runCatching {
            // If this throws, the fallback below runs. An exception from the fallback is not
            // caught and reaches the caller.
            t_2
                .Q(value, formatter)
                .e0(clock.defaultZoneId())
        }.getOrElse {
            // fall back to a date-time without zone, read as UTC
            g_2
                .K(value, formatter)
                .s(r_2.i)
                .i(clock.defaultZoneId())
        }

    /**
     * Convert a nullable ISO 8601 [String] to a nullable [t_2].
     *
     * @param value ISO 8601 formatted date-time string.
     * @return [t_2] for the given [value] or null.
     * @see [DateTimeParser.parse] for parsing non-null [String].
     */
    fun parseOrNull(value: String?): t_2? = value?.let { runCatching { parse(it) }.getOrNull() }

    /**
     * Parse a LocalDate string with the given formatter.
     */
    fun parseLocalDate(value: String, formatter: c_2): f_2 = f_2.a0(value, formatter)

    /**
     * Null gives null, but a non-null string that fails to parse throws rather than returning null
     * as parseOrNull does.
     */
    fun parseFullDateTimeOrNull(fullDateTime: String?): t_2? =
        fullDateTime?.let { parse(fullDateTime, c_2.k(FULL_DATE_TIME_SPACE_SEPARATOR)) }


    /**
     * Parse failures are not caught here and propagate to the caller.
     */
    fun parseIsoToEpochMillis(isoDateTime: String): Long = parse(isoDateTime)
        .p()
        .H()
}
