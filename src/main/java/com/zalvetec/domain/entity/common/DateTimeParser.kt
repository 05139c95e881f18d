package com.zalvetec.domain.entity.common

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date and time are joined by a space rather than "T", and the pattern carries no zone.
 */
private const val FULL_DATE_TIME_SPACE_SEPARATOR = "yyyy-MM-dd HH:mm:ss"

/**
 * Parse ISO 8601 [String] to [ZonedDateTime] while taking into account the context time zone.
 */
class DateTimeParser(private val clock: Clock = Clock()) {

    /**
     * Converts a given [Long] epoch in millis to local date.
     */
    fun convertEpochMillisToLocalDate(millis: Long): LocalDate =
        LocalDateTime
            .ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
            .toLocalDate()

    /**
     * Convert ISO 8601 [String] to [ZonedDateTime].
     *
     * @param value ISO 8601 formatted date-time string.
     * @param formatter base formatter to use.
     * @return [ZonedDateTime] for the given [value].
     */
    fun parse(value: String, formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME): ZonedDateTime =
        runCatching {
            // If this throws, the fallback below runs. An exception from the fallback is not
            // caught and reaches the caller.
            ZonedDateTime
                .parse(value, formatter)
                .withZoneSameInstant(clock.defaultZoneId())
        }.getOrElse {
            // fall back to a date-time without zone, read as UTC
            LocalDateTime
                .parse(value, formatter)
                .atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(clock.defaultZoneId())
        }

    /**
     * Convert a nullable ISO 8601 [String] to a nullable [ZonedDateTime].
     *
     * @param value ISO 8601 formatted date-time string.
     * @return [ZonedDateTime] for the given [value] or null.
     * @see [DateTimeParser.parse] for parsing non-null [String].
     */
    fun parseOrNull(value: String?): ZonedDateTime? = value?.let { runCatching { parse(it) }.getOrNull() }

    /**
     * Parse a LocalDate string with the given formatter.
     */
    fun parseLocalDate(value: String, formatter: DateTimeFormatter): LocalDate = LocalDate.parse(value, formatter)

    /**
     * Null gives null, but a non-null string that fails to parse throws rather than returning null
     * as parseOrNull does.
     */
    fun parseFullDateTimeOrNull(fullDateTime: String?): ZonedDateTime? =
        fullDateTime?.let { parse(fullDateTime, DateTimeFormatter.ofPattern(FULL_DATE_TIME_SPACE_SEPARATOR)) }


    /**
     * Parse failures are not caught here and propagate to the caller.
     */
    fun parseIsoToEpochMillis(isoDateTime: String): Long = parse(isoDateTime)
        .toInstant()
        .toEpochMilli()
}
