package com.zalvetec.domain.entity.common

import java.util.Locale

import com.zalvetec.domain.entity.common.DateTimeFormatter.FormatStyle.Dynamic
import com.zalvetec.domain.entity.common.DateTimeFormatter.FormatStyle.Fixed
import com.zalvetec.domain.entity.common.DateTimeFormatter.FormatStyle.IsoInstant
import com.zalvetec.domain.entity.common.DateTimeFormatter.FormatStyle.Pattern

import org.threeten.bp.format.DateTimeFormatter as ThreeTenFormatter
import org.threeten.bp.format.FormatStyle as ThreeTenFormatStyle

import org.threeten.bp.temporal.TemporalAccessor

/**
 * The DateTimeFormatter class formats dates based on a [FormatStyle].
 *
 * @property locale in which string should be formatted.
 */
class DateTimeFormatter(
    private val locale: Locale = Locale.getDefault(),
) {

    /**
     * Every branch's result is passed through withLocale(locale), including Fixed, Pattern and IsoInstant,
     * so the instance locale reaches all styles.
     */
    private fun dateTimeStyleFormatter(formatStyle: FormatStyle): ThreeTenFormatter {
        // This when is exhaustive over the sealed FormatStyle, so a new subtype will not compile
        // until a branch is added here.
        return when (formatStyle) {
            IsoInstant -> ThreeTenFormatter.ISO_INSTANT
            is Fixed -> ThreeTenFormatter.ofPattern(formatStyle.pattern)
            is Pattern -> ThreeTenFormatter.ofPattern(formatStyle.pattern)
            is Dynamic.ForDateTime -> ThreeTenFormatter.ofLocalizedDateTime(
                formatStyle.dateStyle.dateStyle.toFormatStyle(),
                formatStyle.timeStyle.timeStyle.toFormatStyle(),
            )
            is Dynamic.ForDate -> ThreeTenFormatter.ofLocalizedDate(
                formatStyle.dateStyle.toFormatStyle(),
            )
            is Dynamic.ForTime -> ThreeTenFormatter.ofLocalizedTime(
                formatStyle.timeStyle.toFormatStyle(),
            )
        }.withLocale(
            locale,
        )
    }

    /**
     * Maps each Style onto the FormatStyle constant of the same name. The when is exhaustive, so a new
     * Style must be added here.
     */
    private fun Dynamic.Style.toFormatStyle(): ThreeTenFormatStyle {
        return when (this) {
            Dynamic.Style.Full -> ThreeTenFormatStyle.FULL
            Dynamic.Style.Long -> ThreeTenFormatStyle.LONG
            Dynamic.Style.Medium -> ThreeTenFormatStyle.MEDIUM
            Dynamic.Style.Short -> ThreeTenFormatStyle.SHORT
        }
    }

    /**
     * Defines how the date will be formatted based on the style provided.
     */
    sealed interface FormatStyle {

        /*
         * Format style that doesn't change the order of month, day and year, and use separators
         * that aren't localizable. (eg. 22/11/2023).
         */
        sealed class Fixed(
            val pattern: String,
        ) : FormatStyle {
            /**
             * Deprecated objects still work; each use only raises a compiler warning.
             */
            @Deprecated("This format isn't localizable.")
            object TimeCommaFullMonthDayCommaYear : Fixed(
                pattern = "h:mm a, MMMM d, yyyy",
            )

            @Deprecated("This format isn't localizable.")
            object DayMonthSpaceSeparator : Fixed(
                pattern = "dd MMM",
            )

            @Deprecated("This format isn't localizable.")
            object DayFullMonthYearSpaceSeparator : Fixed(
                pattern = "dd MMMM yyyy",
            )

            @Deprecated("This format isn't localizable.")
            object DayShortMonthYearSpaceSeparator : Fixed(
                pattern = "dd MMM yyyy",
            )

            @Deprecated("This format isn't localizable.")
            object DayMonthSlashSeparator : Fixed(
                pattern = "dd/MM",
            )

            @Deprecated("This format isn't localizable.")
            object DayMonthYearSlashSeparator : Fixed(
                pattern = "dd/MM/yyyy",
            )

            /**
             * The only Fixed style left undeprecated. Its pattern is purely numeric in
             * year-month-day order, with no month or weekday names.
             */
            object YearMonthDayDashSeparator : Fixed(
                pattern = "yyyy-MM-dd",
            )

            @Deprecated("This format isn't localizable.")
            object DayMonthTimeSpaceSeparator : Fixed(
                pattern = "dd MMM HH:mm",
            )

            @Deprecated("This format isn't localizable.")
            object FullMonthDayCommaYear : Fixed(
                pattern = "MMMM dd, yyyy",
            )
        }

        /*
         * Format styles that can be localizable. This won't change from format to format, except
         * for the locale, where the formatting can be different for some countries (eg. some
         * countries use xx/xx/xxxx instead of xxxx-xx-xx). (eg. 22 nov 2023).
         */
        sealed interface Dynamic : FormatStyle {

            sealed interface Style {
                object Full : Style
                object Long : Style
                object Medium : Style
                object Short : Style
            }

            /**
             * Each object carries a different Style, so the four objects cover all four styles
             * exactly once.
             */
            sealed class ForDate(
                val dateStyle: Style,
            ) : Dynamic {
                /**
                 * The separator and field order come from the locale's Short style, so the slash
                 * in the name holds only for some locales.
                 */
                object DayMonthYearSlashSeparator : ForDate(
                    dateStyle = Style.Short,
                )

                object WeekdayDayMonthYear : ForDate(
                    dateStyle = Style.Full,
                )

                object DayShortMonthYear : ForDate(
                    dateStyle = Style.Medium,
                )

                object DayMonthYear : ForDate(
                    dateStyle = Style.Long,
                )
            }

            /**
             * Each object carries a different Style, so the four objects cover all four time
             * styles once.
             */
            sealed class ForTime(
                val timeStyle: Style,
            ) : Dynamic {
                object HoursMinutes : ForTime(
                    timeStyle = Style.Short,
                )

                object HoursMinutesSeconds : ForTime(
                    timeStyle = Style.Medium,
                )

                object HoursMinutesSecondsZoneId : ForTime(
                    timeStyle = Style.Long,
                )

                object HoursMinutesSecondsZoneName : ForTime(
                    timeStyle = Style.Full,
                )
            }

            /**
             * Holds whole ForDate and ForTime objects. The formatter unwraps each to its Style, so
             * only those styles affect the output.
             */
            sealed interface ForDateTime : Dynamic {
                val dateStyle: ForDate
                val timeStyle: ForTime
            }

            sealed class ForDateAndTime(
                override val dateStyle: ForDate,
                override val timeStyle: ForTime,
            ) : ForDateTime {
                /**
                 * As a data class, two Custom values with the same parts are equal. They never
                 * equal a predefined object with the same parts, because equality also checks the
                 * class.
                 */
                data class Custom(
                    override val dateStyle: ForDate,
                    override val timeStyle: ForTime,
                ) : ForDateAndTime(
                    dateStyle = dateStyle,
                    timeStyle = timeStyle,
                )

                /**
                 * Medium date style combined with Short time style.
                 */
                object DayShortMonthYearDateHoursMinutesTime :
                    ForDateAndTime(
                        dateStyle = ForDate.DayShortMonthYear,
                        timeStyle = ForTime.HoursMinutes,
                    )
            }
        }

        /*
         * Format style that cannot be localizable and doesn't fit in the above cases.
         */
        data class Pattern(
            val pattern: String,
        ) : FormatStyle

        /*
         * Format style that returns the date in ISO 8601 instant format
         * (eg. "2023-11-23T13:36:20Z").
         */
        data object IsoInstant : FormatStyle
    }

    /**
     * Format the date into a string based on a format styler.
     *
     * @param value value to be formatted.
     * @param formatStyle the styler to be applied to the value.
     *
     * @see [FormatStyle].
     * @return a formatted date (eg. "2023-11-23T11:00:00Z")
     */
    fun format(
        value: TemporalAccessor,
        formatStyle: FormatStyle,
    ): String {
        // Any exception from the formatter propagates. Callers that must not throw use
        // formatOrNull or formatOrEmpty.
        return dateTimeStyleFormatter(formatStyle).format(
            value,
        )
    }

    /**
     * Format the date into a string based on a format styler, or empty.
     *
     * @param value the value to be formatted.
     * @param formatStyle the styler to be applied to the value.
     *
     * @see [FormatStyle].
     * @return a formatted date, or an empty string.
     */
    fun formatOrEmpty(
        value: TemporalAccessor?,
        formatStyle: FormatStyle,
    ): String {
        // Both a null value and a failed format yield "", so the two cases cannot be told apart.
        return formatOrNull(
            value = value,
            formatStyle = formatStyle,
        ).orEmpty()
    }

    /**
     * Try to format the date into a string based on a format styler, or null.
     *
     * @param value the value to be formatted.
     * @param formatStyle the styler to be applied to the value.
     *
     * @see runCatching for more details.
     * @see [format] for more details.
     * @see [FormatStyle].
     * @return a formatted date, or null when the value is null or formatting fails.
     */
    fun formatOrNull(value: TemporalAccessor?, formatStyle: FormatStyle): String? {
        // A null value returns null before any formatter is built.
        return value?.let {
            // runCatching catches any Throwable, not only formatting errors, and turns it into
            // null.
            runCatching {
                format(
                    value = value,
                    formatStyle = formatStyle,
                )
            }.getOrNull()
        }
    }
}
