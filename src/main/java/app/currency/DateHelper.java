/*
 * Static date utilities that turn calendar dates into epoch milliseconds and into display labels
 * for transaction lists and summary periods. SimpleDate carries a year, a one-based month and a
 * day; today() builds one, and the UTC, format and label methods convert it back to Calendar's
 * zero-based month. Label methods compare a parsed date with the current clock in the default time
 * zone. They pick a today, yesterday, this-week or this-month string resource before falling back
 * to a locale-formatted date, and they log parse failures instead of throwing them.
 */
package app.currency;

import android.content.Context;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.sharedpreferences.LocaleProperties;
import com.zalvetec.gbit.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public abstract class DateHelper {

    /**
     * Parses week fragments of a year, a dash and a week-of-year number for formatWeekLabel, using
     * the default locale's week rules.
     */
    public static final SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy-w");
    /**
     * Parses month fragments for formatMonthLabel; the parsed Date is day one of that month at
     * midnight in the default time zone.
     */
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Quoted so that split treats the dash literally rather than as regex syntax.
     */
    public static final String DASH_PATTERN = Pattern.quote("-");

    /**
     * @return The current time in milliseconds from the epoch
     */
    public static long nowMillis() {
        // The calendar is set to a fresh Date, so the result is the current instant; the time zone
        // does not change the epoch value.
        final Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());
        return todayCal.getTimeInMillis();
    }

    /**
     * Returns a Calendar in the default time zone and locale, from which callers read fields such
     * as YEAR or WEEK_OF_YEAR.
     */
    public static Calendar calendarOf(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The month name is always English regardless of the app locale, and the month is taken from
     * now in the default time zone.
     */
    public static String currentMonthName() {
        return Calendar.getInstance().getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.ENGLISH);
    }

    /**
     * Create a SimpleDate for today
     */
    public static SimpleDate today() {
        final Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());
        // Calendar.MONTH is zero-based, so one is added to keep SimpleDate months in the 1 to 12
        // range.
        return new SimpleDate(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH) + 1, todayCal.get(Calendar.DATE));
    }

    /**
     * Convert date to UTC time
     */
    public static long toUtcStartMillis(final SimpleDate date) {
        // Turns the one-based SimpleDate month back into Calendar's zero-based field.
        final int month = date.month - 1;
        // All fields are cleared first, so the time of day is midnight UTC.
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        cal.clear();
        cal.set(Calendar.YEAR, date.year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, date.day);
        return cal.getTimeInMillis();
    }

    /**
     * Convert date to UTC time, note that next day is returned in milliseconds
     */
    public static long toUtcNextDayMillis(final SimpleDate date) {
        // Gives the exclusive end of the day that toUtcStartMillis starts, so the two values bound
        // one UTC day.
        final int month = date.month - 1;
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        cal.clear();
        cal.set(Calendar.YEAR, date.year);
        cal.set(Calendar.MONTH, month);
        // Relies on Calendar's default leniency to roll past the month end: day 31 of month 1
        // becomes day 1 of month 2, and day 31 of month 12 moves into the next year.
        cal.set(Calendar.DATE, date.day + 1);
        return cal.getTimeInMillis();
    }

    public static String formatMediumDate(final Date date, final Locale locale) {
        if (date == null) {
            return "";
        }

        // A null locale falls back to the device default locale.
        final DateFormat df = locale == null ? DateFormat.getDateInstance(DateFormat.MEDIUM) : DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        return df.format(date);
    }

    public static String formatDate(final SimpleDate date) {
        // Passes a null locale, so the device default locale is used; a null date yields null.
        return formatDateWithLocale(date, null);
    }

    public static String formatDateWithLocale(final SimpleDate date, final Locale locale) {
        // Stays null for a null date, so this method returns null where formatMediumDate would
        // return an empty string.
        String monthAsString = null;
        if (date != null) {
            // The calendar starts at the current time, so the time of day of now is kept and only
            // the year, month and day are replaced.
            final Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, date.year);
            cal.set(Calendar.DATE, date.day);
            cal.set(Calendar.MONTH, date.month - 1);

            monthAsString = formatMediumDate(cal.getTime(), locale);
        }
        return monthAsString;
    }

    public static String formatDateTime(final Context context, final long timestamp) {
        // Shows full weekday, two-digit day, full month name, year and 24-hour time in the app
        // locale, with the timestamp read in the default time zone.
        final DateFormat df = new SimpleDateFormat("EEEE dd MMMM, yyyy HH:mm", getAppLocale(context));
        return df.format(new Date(timestamp));
    }

    /**
     * Expects year-month-day text. A null or empty value, a value without exactly three parts, or
     * a part that is not a number is returned as given.
     */
    public static CharSequence formatTransactionDate(final Context context, final String transactionDate) {
        String dateDisplayString = transactionDate;
        final Locale locale = getAppLocale(context);

        if (!TextUtils.isEmpty(transactionDate)) {
            try {
                // String.replace removes every caret literally, not as a regex.
                final String[] date = transactionDate.replace("^", "").split(DASH_PATTERN);
                if (3 == date.length) {
                    // Starts at the current time; today's day of year and year are read before the
                    // calendar is moved to the transaction date.
                    final Calendar transactionCalendar = Calendar.getInstance();
                    transactionCalendar.getTimeInMillis();

                    final int currentDayOfTheYear = transactionCalendar.get(Calendar.DAY_OF_YEAR);
                    final int currentYear = transactionCalendar.get(Calendar.YEAR);

                    // set keeps the current time of day; the month in the text is one-based, hence
                    // the minus one.
                    transactionCalendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                    if (currentYear == transactionCalendar.get(Calendar.YEAR) && currentDayOfTheYear == transactionCalendar.get(Calendar.DAY_OF_YEAR)) {
                        dateDisplayString = context.getString(R.string.todays_insights_transactions) + ", " + new SimpleDateFormat("dd MMMM yyyy", locale).format(transactionCalendar.getTime());
                    } else if (currentYear == transactionCalendar.get(Calendar.YEAR) && currentDayOfTheYear - 1 == transactionCalendar.get(Calendar.DAY_OF_YEAR)) {
                        // One day of year earlier in the same year gets the yesterday label.
                        dateDisplayString = context.getString(R.string.yesterdays_insights_transactions) + ", " + new SimpleDateFormat("dd MMMM yyyy", locale).format(transactionCalendar.getTime());
                    } else {
                        // All other dates show the weekday name before the date.
                        dateDisplayString = new SimpleDateFormat("EEEE, dd MMMM yyyy", locale).format(transactionCalendar.getTime());
                    }
                }
            } catch (final Exception e) {
                // Errors such as a non-numeric part are logged, and the original text is returned.
                LOG.e("DateHelper: Failed to parse date", e);
            }
        }

        return dateDisplayString;
    }

    /**
     * Shows 24-hour hours and minutes in the default time zone.
     */
    public static String formatTime(final Date date, final Locale locale) {
        final DateFormat df = new SimpleDateFormat("HH:mm", locale);
        return df.format(date);
    }

    /**
     * Unlike formatTransactionDate, returns only the today or yesterday string with no date after
     * it, and other dates use an abbreviated month with no year.
     */
    public static String formatRelativeDay(final Context context, final Date date) {
        final Locale locale = getAppLocale(context);

        final Calendar transactionCalendar = Calendar.getInstance();
        transactionCalendar.setTime(date);

        final int dayOfTheYear = transactionCalendar.get(Calendar.DAY_OF_YEAR);
        final int year = transactionCalendar.get(Calendar.YEAR);

        final Calendar currentCalendar = Calendar.getInstance();
        final int currentDayOfTheYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
        final int currentYear = currentCalendar.get(Calendar.YEAR);

        if (year == currentYear && dayOfTheYear == currentDayOfTheYear) {
            return context.getString(R.string.todays_insights_transactions);
        } else if (year == currentYear && dayOfTheYear == currentDayOfTheYear - 1) {
            return context.getString(R.string.yesterdays_insights_transactions);
        } else {
            final DateFormat df = new SimpleDateFormat("EEEE dd MMM", locale);
            return df.format(date);
        }
    }

    public static String formatMonthLabel(final Context context, final String frag) {
        final StringBuilder label = new StringBuilder();
        if (TextUtils.isEmpty(frag)) {
            label.append(context.getString(R.string.this_month));
        } else {
            try {
                final Calendar now = calendarOf(new Date());
                // A second copy of now moved back one month; add also adjusts the year, so in
                // month 1 it lands in month 12 of the previous year.
                final Calendar yesterday = calendarOf(new Date());
                yesterday.add(Calendar.MONTH, -1);

                // A fragment that monthFormat cannot read throws ParseException, which is caught
                // below.
                final Calendar searchDate = calendarOf(monthFormat.parse(frag));

                if (now.get(Calendar.YEAR) == searchDate.get(Calendar.YEAR) && searchDate.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                    label.append(context.getString(R.string.this_month));
                } else if (yesterday.get(Calendar.YEAR) == searchDate.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == searchDate.get(Calendar.MONTH)) {
                    label.append(context.getString(R.string.last_month));
                } else {
                    // Older months read as the long month name in the app locale, a comma, then
                    // the year.
                    label.append(searchDate.getDisplayName(Calendar.MONTH, Calendar.LONG, DateHelper.getAppLocale(context)));
                    label.append(", ");
                    label.append(searchDate.get(Calendar.YEAR));
                }
            } catch (final Exception e) {
                // After a parse failure nothing has been appended, so the label is an empty
                // string.
                LOG.e("DateHelper: Failed to parse date", e);
            }
        }
        return label.toString();
    }

    public static String formatWeekLabel(final Context context, final String frag) {
        final StringBuilder label = new StringBuilder();
        if (TextUtils.isEmpty(frag)) {
            label.append(context.getString(R.string.this_week));
        } else {
            try {
                // A fragment with no dash makes dateComps[1] throw ArrayIndexOutOfBoundsException,
                // which the catch below handles.
                final String[] dateComps = frag.split("-");
                final int year = Integer.parseInt(dateComps[0]);
                final int week = Integer.parseInt(dateComps[1]);

                // The parsed date lies within the requested week and is the date shown in the
                // week-of label below.
                final Calendar searchWeek = calendarOf(weekFormat.parse(year + "- " + week));
                final Calendar now = calendarOf(new Date());
                final Calendar lastWeek = calendarOf(new Date());
                lastWeek.add(Calendar.WEEK_OF_YEAR, -1);

                // Compares both year and week-of-year.
                if (isSameWeek(now, searchWeek)) {
                    label.append(context.getString(R.string.this_week));
                } else if (isSameWeek(lastWeek, searchWeek)) {
                    label.append(context.getString(R.string.last_week));
                } else {
                    // Older weeks show the week-of string followed by weekday, day and month, with
                    // no year.
                    final DateFormat df = new SimpleDateFormat("EEEE dd MMMM", getAppLocale(context));
                    final String monthName = df.format(new Date(searchWeek.getTimeInMillis()));
                    label.append(context.getString(R.string.week_of));
                    label.append(" ");
                    label.append(monthName);
                }
            } catch (final Exception e) {
                // Any failure still yields a label: the week-of string followed by the raw
                // fragment.
                LOG.e("DateHelper: Failed to parse date", e);
                label.append(context.getString(R.string.week_of));
                label.append(" ");
                label.append(frag);
            }
        }
        return label.toString();
    }

    public static Locale getAppLocale(final Context context) {
        // Builds a new LocaleProperties on each call to read the app's chosen locale.
        return new LocaleProperties(context).getAppLocale();
    }

    public static String formatUtcDateMillis(final long millis) {
        return formatUtcDate(new Date(millis));
    }

    public static String formatUtcDate(final Date date) {
        String dateStr = null;
        if (date != null) {
            final TimeZone utc = TimeZone.getTimeZone("UTC");
            // Uses year-month-day with English digits; the UTC zone makes the result independent
            // of the device zone, so a toUtcStartMillis value formats back to its own date.
            final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            format.setTimeZone(utc);
            dateStr = format.format(date);
        }
        return dateStr;
    }

    public static boolean isSameWeek(final Calendar weekCalendar1, final Calendar weekCalendar2) {
        // Week numbers restart each year, so the years must match as well.
        return weekCalendar1.get(Calendar.YEAR) == weekCalendar2.get(Calendar.YEAR) &&
                weekCalendar1.get(Calendar.WEEK_OF_YEAR) == weekCalendar2.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Plain date value holding a year, a one-based month and a day; no range checks are made.
     */
    public static class SimpleDate implements Comparable {
        public final int year;
        public final int month;
        public final int day;

        public SimpleDate(final int year, final int month, final int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Compares year, then month, then day by subtraction, so only the sign matters: month 3
         * against month 5 of the same year gives -2.
         */
        public int compareDates(final SimpleDate other) {
            int result = this.year - other.year;
            if (result == 0) {
                result = this.month - other.month;
            }
            if (result == 0) {
                result = this.day - other.day;
            }
            return result;
        }

        @Override
        public int compareTo(final Object o) {
            int result = 0;
            // A non-SimpleDate argument throws ClassCastException here, and null throws
            // NullPointerException in compareDates.
            final SimpleDate simpleDate = (SimpleDate) o;
            result = compareDates(simpleDate);
            return result;
        }

        @Override
        public boolean equals(final Object object) {
            boolean result = false;
            // instanceof is false for null, so equals(null) returns false.
            if (object instanceof SimpleDate) {
                final SimpleDate other = (SimpleDate) object;
                result = this.year == other.year
                        && this.month == other.month
                        && this.day == other.day;
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal dates share a hash.
            return (year * 31 + month) * 31 + day;
        }

        @Override
        public String toString() {
            // Prints day first, then month and year, without zero padding: day 5 of month 3 prints
            // as 5/3/ followed by the year.
            return String.format("%s/%s/%s", day, month, year);
        }
    }
}
