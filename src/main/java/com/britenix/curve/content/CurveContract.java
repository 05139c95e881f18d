/*
 * Builds content URIs under one shared authority. Each nested entry class appends one path segment
 * to AUTHORITY_URI to form its CONTENT_URI. Its helpers then extend that base with a numeric id or
 * a fixed sub-path, or read the id or last segment back out. The parse helpers reverse the id
 * builders only; the text-segment URIs are read back with parseLastPathSegment. The entry classes
 * share no state other than the authority URI.
 */
package com.britenix.curve.content;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Abstract and holding only static members, so it acts as a namespace and is never instantiated.
 */
public abstract class CurveContract {

    public static abstract class UserCardEntry {
        /**
         * Every entry's CONTENT_URI reads AUTHORITY_URI from the outer class. That field sits at
         * the bottom, but Uri.parse makes it a non-constant, so reading it first initialises the
         * outer class and the value is never null here, whichever entry class loads first.
         */
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("user_card").build();

        /**
         * ContentUris.withAppendedId appends the id as a decimal segment. For example, id 42 gives
         * the base URI followed by /user_card/42, and a negative id is appended as written, such
         * as -5.
         */
        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * ContentUris.parseId parses the last path segment as a long. It returns -1 when the URI
         * has no path segments and throws NumberFormatException when the segment is not numeric,
         * as for the bare CONTENT_URI, whose last segment is user_card.
         */
        public static long parseId(Uri uri) {
            return ContentUris.parseId(uri);
        }
    }

    public static abstract class ActiveCardEntry {
        /**
         * No builder here appends an id, so parseId below only works on a URI whose last segment
         * is already numeric.
         */
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("active_card_for_user").build();

        public static long parseId(Uri uri) {
            return ContentUris.parseId(uri);
        }
    }

    /**
     * BaseColumns contributes the _ID and _COUNT column-name constants to each entry that
     * implements it.
     */
    public static abstract class CardEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("card").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * A fixed text sub-path rather than an item URI, so ContentUris.parseId would throw on it.
         */
        public static Uri buildDeletedHeadersUri() {
            return CONTENT_URI.buildUpon().appendPath("deleted_headers").build();
        }
    }

    public static abstract class CurrencyEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("currency").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static Uri buildPosCurrencyUri() {
            // Gives the currency base URI followed by /poscurrency; like other text sub-paths it
            // has no numeric id to parse.
            return CONTENT_URI.buildUpon().appendPath("poscurrency").build();
        }
    }

    public static abstract class AddressEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("address").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class UserEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("user").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class CardTransactionEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("card_transaction").build();

        /**
         * Selects which summary path buildSummaryUri produces.
         */
        public static enum SummaryPeriod {
            WEEKLY,
            MONTHLY,
            TOTAL
        }

        public static Uri buildCurveIdUri(String curveId) {
            // appendPath encodes the value, so a curveId containing a slash or spaces stays one
            // segment. Read it back with parseLastPathSegment, which decodes it, not parseId,
            // which throws on a non-numeric id.
            return CONTENT_URI.buildUpon().appendPath("curve_id").appendPath(curveId).build();
        }

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static Uri buildTotalSummaryUri() {
            return CONTENT_URI.buildUpon().appendPath("total_summary").build();
        }

        public static Uri buildMonthlySummaryUri(String monthYear) {
            return CONTENT_URI.buildUpon().appendPath("monthly_summary").appendPath(monthYear).build();
        }

        public static Uri buildWeeklySummaryUri(String weekYear) {
            return CONTENT_URI.buildUpon().appendPath("weekly_summary").appendPath(weekYear).build();
        }

        public static Uri buildSummaryUri(SummaryPeriod summaryPeriod, String dateString) {
            // WEEKLY gives weekly_summary/dateString and MONTHLY gives monthly_summary/dateString.
            // TOTAL or a null period falls to the last branch, total_summary, and dateString is
            // then ignored. Example: (MONTHLY, "x") yields the card_transaction base followed by
            // /monthly_summary/x.
            return SummaryPeriod.WEEKLY == summaryPeriod ? buildWeeklySummaryUri(dateString) : SummaryPeriod.MONTHLY == summaryPeriod ? buildMonthlySummaryUri(dateString) : buildTotalSummaryUri();
        }

        public static Uri buildDayHeadersUri() {
            return CONTENT_URI.buildUpon().appendPath("day_headers").build();
        }

        public static long parseId(Uri uri) {
            return ContentUris.parseId(uri);
        }

        public static String parseLastPathSegment(Uri uri) {
            // Returns the decoded last segment, such as the weekYear passed to
            // buildWeeklySummaryUri, or null when the URI has no path segments.
            return uri.getLastPathSegment();
        }
    }

    public static abstract class SwitchOptionEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("switch_options").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class GbitLimitEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("gbit_limits").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class ConnectIntegrationEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("connect_integrations").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class RewardProgramEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("reward_programs").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static abstract class RewardProgramMerchantEntry implements BaseColumns {
        public static final Uri CONTENT_URI = CurveContract.AUTHORITY_URI.buildUpon().appendPath("reward_program_merchants").build();

        public static Uri buildItemUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * Content URIs are routed by this authority, so changing it changes every CONTENT_URI and
     * every URI built from one.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://com.britenix.curve.prd.provider");
}
