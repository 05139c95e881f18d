/*
 * Serves the app's encrypted SQLite data through the Android ContentProvider interface. Each
 * incoming Uri is mapped by URI_MATCHER to an int code, and query, insert, bulkInsert, update and
 * delete switch on that code to pick a table, a prebuilt SQLiteQueryBuilder join or a hand-built
 * summary query. Every data path first calls ensureDatabaseKey, which on its first call gets the
 * password, opens the database (deleting and recreating it if that open fails) and seeds the
 * currency and user tables when they are empty. Summary Uris build raw SQL that nets card volumes
 * per currency into ';'-joined 'currency:total' lists, and the deleted-card and day-header Uris
 * union data rows with count or total rows so one cursor carries both. After each write,
 * notifyChangeFor tells observers of the written Uri and, for user and card writes, of the Uris
 * whose queries join those tables.
 */
package com.britenix.curve.content;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.gbit.R;
import com.britenix.curve.content.CurveContract.ActiveCardEntry;
import com.britenix.curve.content.CurveContract.AddressEntry;
import com.britenix.curve.content.CurveContract.CardEntry;
import com.britenix.curve.content.CurveContract.CardTransactionEntry;
import com.britenix.curve.content.CurveContract.CardTransactionEntry.SummaryPeriod;
import com.britenix.curve.content.CurveContract.ConnectIntegrationEntry;
import com.britenix.curve.content.CurveContract.CurrencyEntry;
import com.britenix.curve.content.CurveContract.GbitLimitEntry;
import com.britenix.curve.content.CurveContract.RewardProgramEntry;
import com.britenix.curve.content.CurveContract.RewardProgramMerchantEntry;
import com.britenix.curve.content.CurveContract.SwitchOptionEntry;
import com.britenix.curve.content.CurveContract.UserCardEntry;
import com.britenix.curve.content.CurveContract.UserEntry;
import com.britenix.curve.content.converter.CurrencyConverter;
import com.britenix.curve.content.converter.UserConverter;

import java.util.HashSet;

import app.currency.ReceiptUtils;
import app.currency.SelectionArgs;
import app.security.PasswordManager;

import android.database.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class CurveModelProvider extends ContentProvider {

    // The URI Matcher used by this content provider.
    public static final UriMatcher URI_MATCHER = buildUriMatcher();

    /**
     * Single aggregate column, so the cursor holds one row whose value countRows reads at index 0.
     */
    public static final String[] COUNT_PROJECTION = new String[]{"count(*)"};

    /**
     * Built in onCreate and replaced by a fresh instance in ensureDatabaseKey when the existing
     * file cannot be opened with the key; every read and write asks it for a database using
     * databaseKey.
     */
    public CurveModelDbHelper dbHelper;

    /**
     * Stays null until ensureDatabaseKey first runs; once it is set, that method skips the
     * password lookup, the open check and seeding, and only returns this value.
     */
    public String databaseKey;

    /**
     * Appended to a caller's projection for the day headers Uri: the NULL fills the slot that
     * carries the per-currency totals on header rows, and day turns the millisecond
     * transaction_date into SQLite datetime text. Example: 90061000 ms divided by 1000 is 90061 s,
     * one day, one hour, one minute and one second after the Unix epoch.
     */
    public static final String[] SUMMARY_PROJECTION = new String[]{
            "NULL as ccy_total",
            "datetime(card_transaction.transaction_date/1000,'unixepoch') AS day"
    };

    /**
     * Match codes returned by URI_MATCHER and switched on in getType, query, the insert paths,
     * update, delete and notifyChangeFor; they are grouped by table in hundreds and only need to
     * differ from each other and from UriMatcher.NO_MATCH.
     */
    private static final int USER = 100;
    private static final int USER_ID = 101;
    private static final int CURRENCY = 800;
    private static final int CURRENCY_ID = 801;
    private static final int CURRENCY_POS = 802;
    private static final int ADDRESS = 300;
    private static final int ADDRESS_ID = 301;
    private static final int CARD = 900;
    private static final int CARD_ID = 901;
    private static final int CARD_DELETED = 902;
    private static final int CARD_TRANSACTION = 1100;
    private static final int CARD_TRANSACTION_ID = 1101;
    private static final int CARD_TRANSACTION_BY_ID = 1102;
    private static final int CARD_TRANSACTION_DAY_SUMMARY = 1103;
    private static final int CARD_TRANSACTION_WEEKLY_SUMMARY = 1104;
    private static final int CARD_TRANSACTION_MONTHLY_SUMMARY = 1105;
    private static final int CARD_TRANSACTION_TOTAL_SUMMARY = 1106;
    private static final int CARD_TRANSACTION_CATEGORY_SUMMARY = 1107;
    private static final int CARD_TRANSACTION_CARD_SUMMARY = 1108;
    private static final int CARD_TRANSACTION_TOP_UP_SUMMARY = 1109;
    private static final int ACTIVE_CARD_FOR_USER = 1200;
    private static final int USER_CARD = 1300;
    private static final int SWITCH_OPTION = 1400;
    private static final int SWITCH_OPTION_ID = 1401;
    private static final int CONNECT_INTEGRATIONS = 1500;
    private static final int CONNECT_INTEGRATION = 1501;
    private static final int REWARD_PROGRAMS = 1600;
    private static final int REWARD_PROGRAM_MERCHANTS = 1700;
    private static final int GBIT_LIMITS = 1800;

    /**
     * The deleted flag may arrive bare or table-qualified in a caller's projection, so
     * isDeletedColumn accepts both spellings; the qualified one is also what the count query
     * groups and counts on.
     */
    private static final String COLUMN_CARD_DELETED = "deleted";
    private static final String COL_CARD_NAMESPACED_DELETED = "card.deleted";
    public static final String[] DELETED_COLUMNS = {COLUMN_CARD_DELETED};
    // the NULL column lines up with the count column of the union query
    public static final String[] DELETED_NULL_COLUMNS = {COLUMN_CARD_DELETED, "NULL"};

    /**
     * Each builder below is configured once in a static block and afterwards only used to build or
     * run queries, with the projection, selection and order supplied per call.
     */
    public static final SQLiteQueryBuilder userBuilder;
    static {
        userBuilder = new SQLiteQueryBuilder();
        userBuilder.setTables(
                "user"
        );
    }

    /**
     * The inner join keeps only users whose current_payment_method equals a card's curve_id, so a
     * user without such a card yields no row; query narrows it to one user id for the active card
     * Uri.
     */
    public static final SQLiteQueryBuilder userCardBuilder;
    static {
        userCardBuilder = new SQLiteQueryBuilder();
        userCardBuilder.setTables(
                "user INNER JOIN " +
                "card" +
                    " ON user.current_payment_method = card.curve_id"
        );
    }

    /**
     * Joins a user to every card whose user_id points at that user, giving one row per card; the
     * user card Uri narrows it to a single user.
     */
    public static final SQLiteQueryBuilder userCardByIdBuilder;
    static {
        userCardByIdBuilder = new SQLiteQueryBuilder();
        userCardByIdBuilder.setTables(
                "user INNER JOIN " +
                        "card" +
                        " ON user._id = card.user_id"
        );
    }

    /**
     * Single-table builder used by queryDeletedHeaders to produce the card half of its union.
     */
    public static final SQLiteQueryBuilder cardBuilder;
    static {
        cardBuilder = new SQLiteQueryBuilder();
        cardBuilder.setTables(
                "card"
        );
    }

    /**
     * The left join keeps transactions whose card_curve_id matches no card, with the card columns
     * NULL. Both tables have columns such as _id, so selections against this builder qualify them,
     * as the item lookup in query does with card_transaction._id.
     */
    public static final SQLiteQueryBuilder transactionBuilder;
    static {
        transactionBuilder = new SQLiteQueryBuilder();
        transactionBuilder.setTables(
                "card_transaction LEFT JOIN " +
                        "card" +
                            " ON card_transaction.card_curve_id = card.curve_id"
        );
    }

    /**
     * Lists only currencies that appear as transaction_currency on at least one transaction; the
     * EXISTS condition stays in the builder and is combined with whatever selection the caller
     * passes for the currency/poscurrency Uri.
     */
    public static final SQLiteQueryBuilder currencyWithTransactionsBuilder;
    static {
        currencyWithTransactionsBuilder = new SQLiteQueryBuilder();
        currencyWithTransactionsBuilder.setTables(
                "currency"
        );
        currencyWithTransactionsBuilder.appendWhere(
                "EXISTS (" +
                        "SELECT 1 " +
                        "FROM card_transaction " +
                        "WHERE card_transaction.transaction_currency = currency.code" +
                ")"
        );
    }

    /**
     * Each switch option needs a matching card (inner join), while the card's currency, the owning
     * user and the referenced transaction are optional (left joins) and come back as NULL columns
     * when absent.
     */
    public static final SQLiteQueryBuilder switchOptionsBuilder;
    static {
        switchOptionsBuilder = new SQLiteQueryBuilder();
        switchOptionsBuilder.setTables(
                "switch_options " +
                        "INNER JOIN card " +
                            "ON switch_options.card_curve_id = card.curve_id " +
                        "LEFT JOIN currency " +
                            "ON card.currency_code = currency.code " +
                        "LEFT JOIN user " +
                            "ON user._id = card.user_id " +
                        "LEFT JOIN card_transaction " +
                            "ON switch_options.transaction_curve_id = card_transaction.transaction_id"
        );
    }

    /*
        Cursor helper method.
     */
    public static long countRows(SQLiteDatabase db, String tableName) {
        // Counts every row of the given table with no filter; the table name is placed into the
        // SQL as written, so it has to be an existing table name.
        Cursor cursor = db.query(
                tableName,
                COUNT_PROJECTION,
                null, null, null, null, null
        );

        try {
            if(cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
           // Closed in finally so the cursor is released even when reading the count throws.
           cursor.close();
        }

        // Reached only if the cursor has no first row.
        return 0l;
    }

    /*
        Building the Uri Matcher
     */
    public static UriMatcher buildUriMatcher() {
        // Literal path segments must match exactly, '#' accepts only digits and '*' accepts any
        // one segment, so card/deleted_headers reaches CARD_DELETED rather than CARD_ID. A Uri
        // matching no pattern yields NO_MATCH, which falls to the default branch of each switch.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = "com.britenix.curve.prd.provider";

        matcher.addURI(authority, "user", USER);
        matcher.addURI(authority, "user/#", USER_ID);

        matcher.addURI(authority, "currency", CURRENCY);
        // The poscurrency segment lands here because the '#' in the next pattern would not accept
        // non-digit text.
        matcher.addURI(authority, "currency/poscurrency", CURRENCY_POS);
        matcher.addURI(authority, "currency/#", CURRENCY_ID);

        matcher.addURI(authority, "address", ADDRESS);
        matcher.addURI(authority, "address/#", ADDRESS_ID);

        matcher.addURI(authority, "card", CARD);
        matcher.addURI(authority, "card/deleted_headers", CARD_DELETED);
        matcher.addURI(authority, "card/#", CARD_ID);

        matcher.addURI(authority, "card_transaction", CARD_TRANSACTION);
        matcher.addURI(authority, "card_transaction/day_headers", CARD_TRANSACTION_DAY_SUMMARY);
        matcher.addURI(authority, "card_transaction/#", CARD_TRANSACTION_ID);
        // Needs a segment after curve_id; that last segment is the transaction id text later bound
        // as a query argument.
        matcher.addURI(authority, "card_transaction/curve_id/*", CARD_TRANSACTION_BY_ID);
        // The trailing segment names the week whose totals are wanted and is passed on to
        // queryPeriodSummary; the monthly pattern below works the same way for a month.
        matcher.addURI(authority, "card_transaction/weekly_summary/*", CARD_TRANSACTION_WEEKLY_SUMMARY);
        matcher.addURI(authority, "card_transaction/monthly_summary/*", CARD_TRANSACTION_MONTHLY_SUMMARY);
        matcher.addURI(authority, "card_transaction/total_summary", CARD_TRANSACTION_TOTAL_SUMMARY);

        matcher.addURI(authority, "active_card_for_user/*", ACTIVE_CARD_FOR_USER);
        matcher.addURI(authority, "user_card/#", USER_CARD);

        matcher.addURI(authority, "switch_options", SWITCH_OPTION);
        matcher.addURI(authority, "switch_options/#", SWITCH_OPTION_ID);

        matcher.addURI(authority, "connect_integrations", CONNECT_INTEGRATIONS);
        matcher.addURI(authority, "connect_integrations/#", CONNECT_INTEGRATION);

        matcher.addURI(authority, "reward_programs", REWARD_PROGRAMS);
        matcher.addURI(authority, "reward_program_merchants", REWARD_PROGRAM_MERCHANTS);
        matcher.addURI(authority, "gbit_limits", GBIT_LIMITS);

        matcher.addURI(authority, "card_transaction/per_category", CARD_TRANSACTION_CATEGORY_SUMMARY);
        matcher.addURI(authority, "card_transaction/per_card", CARD_TRANSACTION_CARD_SUMMARY);
        matcher.addURI(authority, "card_transaction/top_up", CARD_TRANSACTION_TOP_UP_SUMMARY);

        return matcher;
    }

    @Override
    public boolean onCreate() {
        // Only the helper is built here; the database is opened later in ensureDatabaseKey,
        // because opening needs the password, which is only fetched on first use.
        try {
            dbHelper = new CurveModelDbHelper(getContext());
        } catch (Exception e) {
            LOG.e("CurveModelProvider: Failed to open database", e);
        }
        return true;
    }

    @Override
    public int bulkInsert(final Uri uri, final ContentValues[] values) {
        // Resolving the key first also runs first-use setup before the batch is written.
        return bulkInsertInternal(uri, values, ensureDatabaseKey());
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // No custom provider methods are handled; every method name yields null.
        return null;
    }

    /**
     * Writes a batch for the user, currency, card, card transaction and switch option Uris, each
     * inside one database transaction, and returns how many inserts reported a row id. If any
     * insert throws, setTransactionSuccessful is skipped, endTransaction rolls back the whole
     * batch, the exception propagates and no change is notified. The key is a parameter so seeding
     * in ensureDatabaseKey can call this with the key it has just resolved.
     */
    public final int bulkInsertInternal(final Uri uri, final ContentValues[] values, String databaseKey) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase(databaseKey);
        final int match = URI_MATCHER.match(uri);
        int rowsInserted = 0;
        switch (match) {
            case USER:
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        // CONFLICT_REPLACE deletes any existing row that clashes on a unique or
                        // primary key and inserts the new one, so sending a row again updates it;
                        // only a -1 return, meaning the insert was rejected, is left out of the
                        // count. Example: three values with one rejected give 2.
                        if (-1l != db.insertWithOnConflict("user", null, value, SQLiteDatabase.CONFLICT_REPLACE)) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Notifying after endTransaction means observers requery only once the batch is
                // committed.
                notifyChangeFor(uri, match);
                break;
            case CURRENCY:
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        if (-1l != db.insertWithOnConflict("currency", null, value, SQLiteDatabase.CONFLICT_REPLACE)) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                notifyChangeFor(uri, match);
                break;
            case CARD:
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        if (-1l != db.insertWithOnConflict("card", null, value, SQLiteDatabase.CONFLICT_REPLACE)) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                notifyChangeFor(uri, match);
                break;
            case CARD_TRANSACTION:
                db.beginTransaction();
                try {
                    // Remove the existing transactions before batch inserting.
                    try {
                        // Runs on the same db inside the open transaction, so if a later insert
                        // throws, its effect is rolled back together with the partial batch; a
                        // SQLException here is only logged and the inserts still go ahead.
                        CurveModelDbHelper.createCardTransactionTable(db);
                    } catch ( SQLException e) {
                        LOG.e("CurveModelProvider: Failed to remove existing transactions during batchInsert!", e);
                    }
                    for (ContentValues value : values) {
                        if (-1l != db.insertWithOnConflict("card_transaction", null, value, SQLiteDatabase.CONFLICT_REPLACE)) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                notifyChangeFor(uri, match);
                break;
            case SWITCH_OPTION:
                db.beginTransaction();
                try {
                    // Delete the previous switch options of these transactions, then insert
                    HashSet<String> transactionCurveIds = new HashSet<>(2);
                    for (ContentValues value : values) {
                        // Collects the distinct transaction ids in this batch; duplicates
                        // collapse, so each id is cleared only once.
                        transactionCurveIds.add(value.getAsString("transaction_curve_id"));
                    }

                    // Only transactions present in the batch lose their old options. Example:
                    // values for ids A, A and B cause two deletes followed by three inserts, and
                    // options for any other transaction are kept.
                    for ( String transactionCurveId : transactionCurveIds) {
                        db.delete("switch_options", "transaction_curve_id = ?", new String[]{transactionCurveId});
                    }

                    for (ContentValues value : values) {
                        if (-1l != db.insertWithOnConflict("switch_options", null, value, SQLiteDatabase.CONFLICT_REPLACE)) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                notifyChangeFor(uri, match);
                break;
            default:
                // Other Uris use the ContentProvider default, which calls insert once per value
                // with no shared transaction, so a Uri insertInternal does not support throws
                // there.
                rowsInserted = super.bulkInsert(uri, values);
        }
        return rowsInserted;
    }

    /**
     * Takes the count measured by ensureDatabaseKey; only a count of exactly zero triggers the
     * bulk insert of the loaded currency rows, so a partly filled table is left as it is.
     */
    public final void seedCurrencyIfEmpty(long currencyRowCount, Context context, String databaseKey) {
        // Seed the currencies with a bulk insert when the table is empty.
        if (0l == currencyRowCount) {
            ContentValues[] currencyCodes = CurrencyConverter.loadCurrencyValues(context);
            bulkInsertInternal(CurrencyEntry.CONTENT_URI, currencyCodes, databaseKey);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes through collection Uris only; item Uris such as user/# reach the default branch
        // and throw. The caller's selection and args go straight to SQLite, and a null selection
        // removes every row of the table.
        final SQLiteDatabase db = dbHelper.getWritableDatabase(ensureDatabaseKey());
        final int match = URI_MATCHER.match(uri);
        int rowsDeleted = 0;

        switch (match) {
            case USER:
                rowsDeleted = db.delete("user", selection, selectionArgs);
                break;
            case ADDRESS:
                rowsDeleted = db.delete("address", selection, selectionArgs);
                break;
            case CURRENCY:
                rowsDeleted = db.delete("currency", selection, selectionArgs);
                break;
            case CARD:
                rowsDeleted = db.delete("card", selection, selectionArgs);
                break;
            case CARD_TRANSACTION:
                rowsDeleted = db.delete("card_transaction", selection, selectionArgs);
                break;
            case SWITCH_OPTION:
                rowsDeleted = db.delete("switch_options", selection, selectionArgs);
                break;
            case CONNECT_INTEGRATIONS:
                rowsDeleted = db.delete("connect_integrations", selection, selectionArgs);
                break;
            case REWARD_PROGRAMS:
                rowsDeleted = db.delete("reward_programs", selection, selectionArgs);
                break;
            case REWARD_PROGRAM_MERCHANTS:
                rowsDeleted = db.delete("reward_program_merchants", selection, selectionArgs);
                break;
            case GBIT_LIMITS:
                rowsDeleted = db.delete("gbit_limits", selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unsupported Uri: " + uri);
        }

        // Observers are told when at least one row went away, and always after a whole-table
        // delete with null selection, even on an empty table; a filtered delete that removed
        // nothing sends no notification.
        if (null == selection || 0 != rowsDeleted) {
            notifyChangeFor(uri, match);
        }

        return rowsDeleted;
    }

    /**
     * Inserts one placeholder user through insertInternal when the count measured by
     * ensureDatabaseKey is zero; because the match is USER, that insert also notifies the active
     * card and user card Uris.
     */
    public final void seedUserIfEmpty(long userRowCount, String databaseKey) {
        if (0l == userRowCount) {
            ContentValues placeholderUser = UserConverter.createPlaceholderValues();
            insertInternal(UserEntry.CONTENT_URI, placeholderUser, databaseKey);
        }
    }

    /**
     * The label is resolved through the provider's Context each time the query is built. The IS
     * NULL branch is needed because in SQL a comparison with NULL is neither true nor false, so
     * without it transactions that have no label would be dropped as well.
     */
    public final String excludeTopUpWhere() {
        return String.format(" WHERE ( card_transaction.display_label IS NULL OR card_transaction.display_label != '%s' ) ",
                getContext().getString(R.string.CrvTransaction_Topup)
        );
    }

    /**
     * Keeps only transactions whose label equals the resolved top-up text; like excludeTopUpWhere
     * it opens with WHERE, so the builders add the caller's selection with AND.
     */
    public final String topUpWhere() {
        return String.format(" WHERE ( card_transaction.display_label = '%s' ) ",
                getContext().getString(R.string.CrvTransaction_Topup)
        );
    }

    /**
     * Returns the cards matching the selection followed by one header row per deleted value, in a
     * single cursor. Both union halves have the same width: the card half ends with a NULL column,
     * and the count half puts NULL in every non-deleted column and the count last. Example:
     * projection {_id, name} becomes {_id, name, deleted, NULL}, card rows read id, name, deleted,
     * NULL, and header rows read NULL, NULL, deleted, count.
     */
    public final Cursor queryDeletedHeaders(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        projection = withDeletedColumns(projection);

        // both sides of the union use the selection, so the args are repeated
        if (null != selectionArgs) {
            // The selection text occurs in both halves, so its placeholders appear twice, card
            // half first. Example: args {5} become {5, 5}.
            String[] newSelectionArgs = new String[selectionArgs.length * 2];
            System.arraycopy(selectionArgs, 0, newSelectionArgs, 0, selectionArgs.length);
            System.arraycopy(selectionArgs, 0, newSelectionArgs, selectionArgs.length, selectionArgs.length);
            selectionArgs = newSelectionArgs;
        }

        // the cards, followed by a count row per deleted state
        String deletedQuery = cardBuilder.buildQuery(projection, selection, null, null, null, null, null);
        // Built from the already extended projection, so its last slot becomes the count.
        String nonDeletedQuery = buildCardCountQuery(projection, selection);
        // sortOrder is applied to the combined rows, so header rows are ordered among the card
        // rows by the same terms.
        String unionQuery = (new SQLiteQueryBuilder()).buildUnionQuery(new String[]{deletedQuery, nonDeletedQuery}, sortOrder, null);

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(unionQuery, selectionArgs);
    }

    /**
     * Returns every transaction matching the selection plus one totals row per day, ordered newest
     * day first so each totals row sits directly above that day's transactions. Transaction rows
     * carry the caller's columns, a NULL total and a datetime day; totals rows carry NULLs, the
     * per-currency list and the day's date followed by '^'. For a day D, 'D^' compares above 'D
     * 12:30:00' because '^' sorts after a space, so in descending order the totals row comes
     * first.
     */
    public final Cursor queryDailySummary(String[] projection, String selection, String[] selectionArgs) {
        // extend the projection with the day and its total
        String[] fullProjection;
        // Without a projection the transaction rows carry only the two summary columns, matching
        // the two columns of the totals rows.
        if (null != projection) {
            fullProjection = concatColumns(projection, SUMMARY_PROJECTION);
        } else {
            fullProjection = SUMMARY_PROJECTION;
        }

        // The selection is used once in each half, transaction half first, so the args are
        // repeated in that order.
        if (null != selectionArgs) {
            String[] newSelectionArgs = new String[selectionArgs.length * 2];
            System.arraycopy(selectionArgs, 0, newSelectionArgs, 0, selectionArgs.length);
            System.arraycopy(selectionArgs, 0, newSelectionArgs, selectionArgs.length, selectionArgs.length);
            selectionArgs = newSelectionArgs;
        }

        // union the transactions with a totals row per day
        String transactionQuery = transactionBuilder.buildQuery(fullProjection, selection, null, null, null, null, null);
        // Gets the unextended projection so it pads one NULL per caller column before its own two
        // columns, keeping both halves the same width.
        String totalsQuery = buildDailyTotalsQuery(projection, selection);
        String unionQuery = (new SQLiteQueryBuilder()).buildUnionQuery(new String[]{transactionQuery, totalsQuery}, "day DESC", null);

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(unionQuery, selectionArgs);
    }

    /**
     * Runs one raw summary query for the given period and returns its cursor; query passes the
     * week or month path segment as dateForPeriod, or null for the total.
     */
    public final Cursor queryPeriodSummary(CardTransactionEntry.SummaryPeriod period, String dateForPeriod, String selection, String[] selectionArgs) {
        String query;

        // The total query has no period placeholder, so dateForPeriod is ignored and the caller's
        // args are used as given.
        if (CardTransactionEntry.SummaryPeriod.TOTAL == period) {
            query = buildTotalSummaryQuery(selection);
        } else {
            // The HAVING placeholder is the last ? in the period SQL, after any placeholders of
            // the selection, so the date argument has to go at the end of the args.
            selectionArgs = SelectionArgs.append(selectionArgs, dateForPeriod, SelectionArgs.SelectionPosition.END);
            query = buildPeriodTotalsQuery(period, selection);
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(query, selectionArgs);
    }

    /**
     * Runs the per-category breakdown; query always passes MONTHLY.
     */
    public final Cursor queryPerCategory(CardTransactionEntry.SummaryPeriod period, String selection, String[] selectionArgs) {
        String query = buildPeriodCategoryQuery(period, selection);

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(query, selectionArgs);
    }

    /**
     * Same as the per-category breakdown but grouped by card, with top-up transactions excluded.
     */
    public final Cursor queryPerCard(CardTransactionEntry.SummaryPeriod period, String selection, String[] selectionArgs){
        String query = buildPeriodCardQuery(period, selection, Boolean.FALSE);

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(query, selectionArgs);
    }

    /**
     * Same per-card grouping, restricted to transactions labelled as top-ups.
     */
    public final Cursor queryTopUpSummary(CardTransactionEntry.SummaryPeriod period, String selection, String[] selectionArgs){
        String query = buildPeriodCardQuery(period, selection, Boolean.TRUE);

        SQLiteDatabase db = dbHelper.getReadableDatabase(ensureDatabaseKey());
        return db.rawQuery(query, selectionArgs);
    }

    /**
     * Produces at most one row whose ccy_total lists, per card currency, the net of all non-top-up
     * transactions that pass the selection. Example: a credit of 20 and a debit of 5 in EUR plus a
     * debit of 3 in USD give the entries EUR:15.0 and USD:-3.0, joined by ';' in no guaranteed
     * order. With no matching transactions the inner grouping has no rows, so the cursor is empty.
     */
    public final String buildTotalSummaryQuery(String selection) {
        StringBuilder bldr = new StringBuilder();

        bldr.append("SELECT ");
        bldr.append("GROUP_CONCAT(ccy||':'||tot, ';') AS ccy_total ");
        bldr.append("FROM (");     // outer query joins the totals by currency
        // silly is the same constant on every currency row, so the outer GROUP BY merges them all
        // into one row.
        bldr.append("SELECT TOTAL(val) AS tot, ccy, 1 AS silly ");
        bldr.append("FROM (");
        bldr.append("SELECT ");

        // credits count as positive, everything else as negative
        bldr.append("CASE card_transaction.transaction_credit ");
        bldr.append("WHEN 1 THEN card_transaction.card_volume ");
        // Prefixing '-' builds text such as -12.5; TOTAL reads numeric-looking text as a number,
        // so debits subtract. TOTAL always returns a floating value, which is why totals print as
        // 15.0.
        bldr.append("ELSE '-'||card_transaction.card_volume ");
        bldr.append("END AS val," );

        bldr.append("card_transaction.card_currency AS ccy ");
        bldr.append("FROM ");
        bldr.append("card_transaction LEFT JOIN card ON card_transaction.card_curve_id = card.curve_id");
        // Top-up transactions never enter the total; the caller's selection is then added with AND
        // and may name columns of both joined tables.
        bldr.append(excludeTopUpWhere());

        if (!TextUtils.isEmpty(selection)) {
            bldr.append(" AND " + selection);
        }

        bldr.append(") GROUP BY ccy"); // group by currency
        bldr.append(") GROUP BY silly"); // collapse into a single row
        return bldr.toString();
    }

    /**
     * Returns the net per currency for one week or month: rows are grouped by currency and period,
     * then by period, and HAVING keeps only the period equal to strftime of the bound date. The
     * result is at most one row with ccy_total and period, and a period with no matching
     * transactions gives an empty cursor.
     */
    public final String buildPeriodTotalsQuery(CardTransactionEntry.SummaryPeriod period, String selection) {
        final String DATE_FORMAT;

        if (CardTransactionEntry.SummaryPeriod.WEEKLY == period) {
            // In SQLite strftime, %W is the week number within the year counted from its first
            // Monday, so a weekly key reads as the year, a dash and a two-digit week.
            DATE_FORMAT = "'%Y-%W'";
        } else {
            DATE_FORMAT = "'%Y-%m'";
        }

        StringBuilder bldr = new StringBuilder();

        bldr.append("SELECT ");
        bldr.append("GROUP_CONCAT(ccy||':'||tot, ';') AS ccy_total, period ");
        bldr.append("FROM (");
        bldr.append("SELECT TOTAL(val) AS tot, ccy, period ");
        bldr.append("FROM ");
        bldr.append("(SELECT ");

        // transactions of type 10 count as zero, debits are negated
        bldr.append("CASE WHEN card_transaction.transaction_type = 10 THEN 0 ");
        bldr.append("WHEN card_transaction.transaction_credit = 1 THEN card_volume ");
        bldr.append("WHEN card_transaction.transaction_credit = 0 THEN '-'||card_transaction.card_volume ");
        // Unlike the total query, a NULL or other transaction_credit value reaches this branch and
        // counts as positive, and transaction type 10 contributes zero while still adding its
        // currency to the list.
        bldr.append("ELSE card_transaction.card_volume ");
        bldr.append("END AS val," );

        bldr.append("card_transaction.card_currency AS ccy, ");
        // The period key comes from the transaction time with the same format that HAVING applies
        // to the argument, so both sides compare as plain equal strings.
        bldr.append("strftime(" + DATE_FORMAT + ",card_transaction.transaction_date/1000,'unixepoch') AS period ");
        bldr.append("FROM ");
        bldr.append("card_transaction LEFT JOIN card ON card_transaction.card_curve_id = card.curve_id");
        bldr.append(excludeTopUpWhere());

        if (!TextUtils.isEmpty(selection)) {
            bldr.append(" AND " + selection);
        }

        bldr.append(") GROUP BY ccy, period"); // group by currency and period
        bldr.append(") GROUP BY period"); // group by same period

        // The bound value must be a time value strftime can read; otherwise strftime yields NULL
        // and no period matches.
        bldr.append(" HAVING period = strftime(" + DATE_FORMAT + ", ?)"); // keep only the requested period

        return bldr.toString();
    }

    /**
     * Returns one row per category and month with the summed transaction count and a ';'-joined
     * list of date:currency:total entries, one per day and currency. Example: within one month,
     * category 3 with debits of 10 and 5 EUR on day D and a credit of 4 EUR on day E yields
     * txn_count 3 and the entries D:EUR:15.0 and E:EUR:-4.0. The month is not a result column, so
     * rows for different months of one category differ only by the dates inside ccy_total.
     */
    public final String buildPeriodCategoryQuery(CardTransactionEntry.SummaryPeriod period, String selection) {
        final String DATE_FORMAT;

        // every period is grouped by month
        switch (period) {
            case MONTHLY:
            default:
                DATE_FORMAT = "'%Y-%m'";
                break;
        }

        StringBuilder bldr = new StringBuilder();

        bldr.append("SELECT ");
        bldr.append("category_id, ");
        bldr.append("SUM(txn_count_grouped) AS txn_count, ");
        bldr.append("GROUP_CONCAT(date||':'||ccy||':'||tot, ';') AS ccy_total ");
        bldr.append("FROM (");
        // Middle level: one row per category, day and currency, holding its net and the number of
        // transactions counted by id.
        bldr.append("SELECT TOTAL(val) AS tot, COUNT(id) AS txn_count_grouped, date, ccy, period, category_id FROM ( ");
        bldr.append("SELECT ");

        // we need to invert the value field for credits
        bldr.append("CASE card_transaction.transaction_credit ");
        bldr.append("WHEN 1 THEN '-'||card_transaction.card_volume ");
        bldr.append("ELSE card_transaction.card_volume ");
        bldr.append("END AS val,");

        // Selected as id so that COUNT(id) can count transactions; COUNT skips rows whose
        // transaction_id is NULL.
        bldr.append("card_transaction.transaction_id AS id,");

        bldr.append("card_transaction.card_currency AS ccy,");
        bldr.append("card_transaction.category AS category_id, ");

        // date is the day key kept in each list entry, while period is the month key the outer
        // level groups on.
        bldr.append("strftime('%Y-%m-%d', card_transaction.transaction_date/1000,'unixepoch') AS date, ");
        bldr.append("strftime(" + DATE_FORMAT + ",card_transaction.transaction_date/1000,'unixepoch') AS period ");
        bldr.append("FROM ");
        bldr.append("card_transaction LEFT JOIN card ON card_transaction.card_curve_id = card.curve_id");
        bldr.append(excludeTopUpWhere());

        if (!TextUtils.isEmpty(selection)) {
            bldr.append(" AND " + selection);
        }

        bldr.append(") GROUP BY category_id, date, ccy");
        bldr.append(") GROUP BY category_id, period");
        return bldr.toString();
    }

    /**
     * Same shape as the category breakdown with the card in place of the category: one row per
     * card and month, with a summed count and date:currency:total entries. topUp picks the filter,
     * so the same SQL serves both the non-top-up and the top-up breakdowns.
     */
    public final String buildPeriodCardQuery(CardTransactionEntry.SummaryPeriod period, String selection, Boolean topUp) {
        final String DATE_FORMAT;

        // every period is grouped by month
        switch (period) {
            case MONTHLY:
            default:
                DATE_FORMAT = "'%Y-%m'";
                break;
        }

        StringBuilder bldr = new StringBuilder();

        bldr.append("SELECT ");
        bldr.append("card_id, ");
        bldr.append("SUM(txn_count_grouped) AS txn_count, ");
        bldr.append("GROUP_CONCAT(date||':'||ccy||':'||tot, ';') AS ccy_total ");
        bldr.append("FROM (");
        bldr.append("SELECT TOTAL(val) AS tot, COUNT(id) AS txn_count_grouped, date, ccy, period, card_id FROM ( ");
        bldr.append("SELECT ");

        // we need to invert the value field for credits
        bldr.append("CASE card_transaction.transaction_credit ");
        bldr.append("WHEN 1 THEN '-'||card_transaction.card_volume ");
        bldr.append("ELSE card_transaction.card_volume ");
        bldr.append("END AS val,");

        bldr.append("card_transaction.transaction_id AS id,");

        bldr.append("card_transaction.card_currency AS ccy,");
        bldr.append("card_transaction.card_curve_id AS card_id, ");

        bldr.append("strftime('%Y-%m-%d', card_transaction.transaction_date/1000,'unixepoch') AS date, ");
        bldr.append("strftime(" + DATE_FORMAT + ",card_transaction.transaction_date/1000,'unixepoch') AS period ");
        bldr.append("FROM ");
        bldr.append("card_transaction LEFT JOIN card ON card_transaction.card_curve_id = card.curve_id");
        // topUp is unboxed here; TRUE keeps only labelled top-ups and FALSE excludes them.
        bldr.append(topUp ? topUpWhere() : excludeTopUpWhere());

        if (!TextUtils.isEmpty(selection)) {
            bldr.append(" AND " + selection);
        }

        bldr.append(") GROUP BY card_id, date, ccy");
        bldr.append(") GROUP BY card_id, period");
        return bldr.toString();
    }

    /**
     * Builds the totals half of the day headers union. d lists every distinct transaction day in
     * the table, and q holds, per day, the ';'-joined currency nets of the transactions that pass
     * the top-up filter and the selection; joining them gives one row per day, padded with NULLs
     * to the width of the transaction half.
     */
    public final String buildDailyTotalsQuery(String[] projection, String selection) {
        StringBuilder bldr = new StringBuilder();

        bldr.append("SELECT "); // main outer query
        // One NULL per caller column, so this half has the caller's width plus ccy_total and the
        // day.
        if (null != projection) { for (String proj : projection) { bldr.append(" NULL,"); }} //fill out rest of projection
        bldr.append("q.ccy_total, ");
        bldr.append("d.day || '^' "); // the suffix orders the day total against the transactions of that day

        bldr.append("FROM (");
        // This subquery applies neither the selection nor the top-up filter, so every day that has
        // any transaction gets a row.
        bldr.append("SELECT date(card_transaction.transaction_date/1000,'unixepoch') AS day FROM card_transaction GROUP  BY day");
        bldr.append(") as d "); // all days with transactions

        // The left join keeps days whose transactions are all filtered out; those rows carry a
        // NULL ccy_total.
        bldr.append("LEFT JOIN ("); // inner query
        bldr.append("SELECT "); // day summary
        // These padding columns are never read by the outer query, which takes only ccy_total and
        // day from q.
        if (null != projection) { for (String proj : projection) { bldr.append(" NULL,"); }} //fill out rest of projection
        bldr.append(" GROUP_CONCAT(ccy||':'||tot, ';') AS ccy_total, day ");
        bldr.append("FROM (");     // day summary
            bldr.append("SELECT TOTAL(val) AS tot, ccy, day FROM ( "); // day summary

                bldr.append("SELECT ");

                // transactions of type 10 count as zero, debits are negated
                bldr.append("CASE WHEN card_transaction.transaction_type = 10 THEN 0 ");
                bldr.append("WHEN card_transaction.transaction_credit = 1 THEN card_volume ");
                bldr.append("WHEN card_transaction.transaction_credit = 0 THEN '-'||card_transaction.card_volume ");
                bldr.append("ELSE card_transaction.card_volume ");
                bldr.append("END AS val,");


            bldr.append("card_transaction.card_currency AS ccy, date(card_transaction.transaction_date/1000,'unixepoch') AS day ");
            bldr.append("FROM ");
            bldr.append("card_transaction LEFT JOIN card ON card_transaction.card_curve_id = card.curve_id");
            bldr.append(excludeTopUpWhere());

            if (!TextUtils.isEmpty(selection)) {
                bldr.append(" AND " + selection);
            }

            bldr.append(") GROUP BY ccy, day"); // day summary. group by currency and day.
        bldr.append(") GROUP BY day"); // right group by day

        // Both day keys come from date(), so they match as plain YYYY-MM-DD text.
        bldr.append(") as q ON d.day = q.day"); // link date field from summary and transactions

        return bldr.toString();
    }

    @Override
    public String getType(Uri uri) {
        // Reports a list MIME type for collection Uris and a single-item type for id, active card
        // and the listed summary Uris; any Uri without a case here throws
        // UnsupportedOperationException.
        final int match = URI_MATCHER.match(uri);

        switch (match) {
            case USER:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/user";
            case USER_ID:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/user";
            case ADDRESS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/address";
            case ADDRESS_ID:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/address";
            case ACTIVE_CARD_FOR_USER:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/card";
            case USER_CARD:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/user_card";
            case CONNECT_INTEGRATIONS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/connect_integrations";
            case REWARD_PROGRAMS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/reward_programs";
            case REWARD_PROGRAM_MERCHANTS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/reward_program_merchants";
            case GBIT_LIMITS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/gbit_limits";
            case SWITCH_OPTION:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/switch_options";
            case SWITCH_OPTION_ID:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/switch_options";
            case CURRENCY:
            case CURRENCY_POS:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/currency";
            case CURRENCY_ID:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/currency";
            case CARD:
            case CARD_DELETED:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/card";
            case CARD_ID:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/card";
            case CARD_TRANSACTION:
                return "vnd.android.cursor.dir/com.britenix.curve.prd.provider/card_transaction";
            case CARD_TRANSACTION_ID:
            case CARD_TRANSACTION_BY_ID:
            case CARD_TRANSACTION_WEEKLY_SUMMARY:
            case CARD_TRANSACTION_MONTHLY_SUMMARY:
            case CARD_TRANSACTION_TOTAL_SUMMARY:
            case CARD_TRANSACTION_CATEGORY_SUMMARY:
            case CARD_TRANSACTION_CARD_SUMMARY:
            case CARD_TRANSACTION_TOP_UP_SUMMARY:
                return "vnd.android.cursor.item/com.britenix.curve.prd.provider/card_transaction";
            default:
                throw new UnsupportedOperationException("Unknown Uri: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Resolves the key, running first-use setup if needed, then inserts through
        // insertInternal.
        return insertInternal(uri, contentValues, ensureDatabaseKey());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each case resolves the key through ensureDatabaseKey, picks a table or prebuilt join and
        // runs the caller's projection, selection, args and order against it; header and summary
        // Uris go to the raw query helpers instead.
        final int match = URI_MATCHER.match(uri);
        Cursor cursor;

        switch (match) {
            case USER:
                cursor = userBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case USER_ID:
                // For item Uris the numeric id from the path is written into the selection as a
                // literal, and the caller's selection and args are not used.
                long userId = ContentUris.parseId(uri);
                cursor = userBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, "user._id = " + userId, null, null, null, sortOrder
                );
                break;
            case ADDRESS:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "address", projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case ADDRESS_ID:
                long addressId = ContentUris.parseId(uri);

                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "address",
                        projection, "address._id = " + addressId, null, null, null, sortOrder
                );
                break;
            case CURRENCY:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "currency",
                        projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case CURRENCY_POS:
                cursor = currencyWithTransactionsBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case CURRENCY_ID:
                long currencyId = ContentUris.parseId(uri);
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "currency", projection, "_id = " + currencyId, null, null, null, sortOrder
                );
                break;
            case CARD:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "card",
                        projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case CARD_ID:
                long cardId = ContentUris.parseId(uri);
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "card",
                        projection, "_id = " + cardId, null, null, null, sortOrder
                );
                break;
            case CARD_DELETED:
                cursor = queryDeletedHeaders(projection, selection, selectionArgs, sortOrder);
                break;
            case CARD_TRANSACTION_CATEGORY_SUMMARY:
                cursor = queryPerCategory(SummaryPeriod.MONTHLY, selection, selectionArgs);
                break;
            // Rows come from the transaction-card left join, and SQLite rejects an unqualified
            // column name that both tables share, so projections and selections here qualify such
            // names.
            case CARD_TRANSACTION:
                cursor = transactionBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, selection, selectionArgs, null, null, sortOrder
                );
                break;
            case CARD_TRANSACTION_BY_ID: {

                // The last path segment is bound as an argument rather than pasted into the SQL,
                // and it replaces the caller's selection.
                String[] transactionIdArg = new String[] { CardTransactionEntry.parseLastPathSegment(uri) };

                cursor = transactionBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, "card_transaction.transaction_id = ?", transactionIdArg, null, null, sortOrder
                );

                break;
            }
            case CARD_TRANSACTION_ID: {
                long transactionId = CardTransactionEntry.parseId(uri);
                cursor = transactionBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, "card_transaction._id = " + transactionId, null, null, null, sortOrder
                );

                break;
            }
            case CARD_TRANSACTION_DAY_SUMMARY:
                cursor = queryDailySummary(projection, selection, selectionArgs);
                break;
            case CARD_TRANSACTION_WEEKLY_SUMMARY: {
                // The segment is passed on unchanged; queryPeriodSummary binds it as the date
                // whose week is wanted.
                String weekId = CardTransactionEntry.parseLastPathSegment(uri);
                cursor = queryPeriodSummary(SummaryPeriod.WEEKLY, weekId, selection, selectionArgs);
                break;
            }
            case CARD_TRANSACTION_MONTHLY_SUMMARY: {
                String monthId = CardTransactionEntry.parseLastPathSegment(uri);
                cursor = queryPeriodSummary(SummaryPeriod.MONTHLY, monthId, selection, selectionArgs);
                break;
            }
            case CARD_TRANSACTION_TOTAL_SUMMARY:
                cursor = queryPeriodSummary(SummaryPeriod.TOTAL, null, selection, selectionArgs);
                break;
            case ACTIVE_CARD_FOR_USER:
                long activeCardUserId = ActiveCardEntry.parseId(uri);

                // The user id is inlined as a number rather than a placeholder, so the caller's
                // selectionArgs still line up with the ? placeholders of the caller's selection
                // joined after AND.
                String activeCardsSelection = "user._id = " + activeCardUserId;
                if (!TextUtils.isEmpty(selection)) {
                    activeCardsSelection = activeCardsSelection + " AND " + selection;
                }

                cursor = userCardBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, activeCardsSelection, selectionArgs, null, null, sortOrder
                );

                break;
            case USER_CARD:
                // Grab user id from uri
                long userCardUserId = UserCardEntry.parseId(uri);

                // Same pattern as the active card case, but over every card owned by the user.
                String userCardsSelection = "user._id = " + userCardUserId;
                if (!TextUtils.isEmpty(selection)) {
                    userCardsSelection = userCardsSelection + " AND " + selection;
                }

                cursor = userCardByIdBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, userCardsSelection, selectionArgs, null, null, sortOrder
                );

                break;
            case SWITCH_OPTION:
                cursor = switchOptionsBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, selection, selectionArgs, null, null, sortOrder
                );

                break;
            case SWITCH_OPTION_ID:
                long switchOptionId = ContentUris.parseId(uri);
                cursor = switchOptionsBuilder.query(
                        dbHelper.getReadableDatabase(ensureDatabaseKey()),
                        projection, "switch_options._id = " + switchOptionId, null, null, null, sortOrder
                );

                break;
            case CONNECT_INTEGRATIONS:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "connect_integrations", projection, selection, selectionArgs, null, null, sortOrder
                );

                break;
            case REWARD_PROGRAMS:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "reward_programs", projection, selection, selectionArgs, null, null, sortOrder
                );

                break;
            case REWARD_PROGRAM_MERCHANTS:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "reward_program_merchants", projection, selection, selectionArgs, null, null, sortOrder
                );

                break;
            case GBIT_LIMITS:
                cursor = dbHelper.getReadableDatabase(ensureDatabaseKey()).query(
                        "gbit_limits", projection, selection, selectionArgs, null, null, sortOrder
                );

                break;
            case CARD_TRANSACTION_CARD_SUMMARY:
                cursor = queryPerCard(SummaryPeriod.MONTHLY, selection, selectionArgs);
                break;
            case CARD_TRANSACTION_TOP_UP_SUMMARY:
                cursor = queryTopUpSummary(SummaryPeriod.MONTHLY, selection, selectionArgs);
                break;
            default:
                throw new NullPointerException();
        }

        // Registers the request Uri on the cursor so that a later notifyChange for it lets the
        // cursor's observers reload.
        if (null != cursor) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsUpdated;
        int match = URI_MATCHER.match(uri);
        // Rows are chosen by the caller's selection and args; a null selection updates every row
        // of the table.
        SQLiteDatabase db = dbHelper.getWritableDatabase(ensureDatabaseKey());

        switch (match) {
            case USER:
                rowsUpdated = db.update("user", values, selection, selectionArgs);
                break;
            case ADDRESS:
                rowsUpdated = db.update("address", values, selection, selectionArgs);
                break;
            case CURRENCY:
                rowsUpdated = db.update("currency", values, selection, selectionArgs);
                break;
            case CARD:
                rowsUpdated = db.update("card", values, selection, selectionArgs);
                break;
            case CARD_TRANSACTION:
                rowsUpdated = db.update("card_transaction", values, selection, selectionArgs);
                break;
            case CONNECT_INTEGRATIONS:
            case CONNECT_INTEGRATION:
                rowsUpdated = db.update("connect_integrations", values, selection, selectionArgs);
                break;
            case REWARD_PROGRAMS:
                rowsUpdated = db.update("reward_programs", values, selection, selectionArgs);
                break;
            case REWARD_PROGRAM_MERCHANTS:
                rowsUpdated = db.update("reward_program_merchants", values, selection, selectionArgs);
                break;
            case GBIT_LIMITS:
                rowsUpdated = db.update("gbit_limits", values, selection, selectionArgs);
                break;
            case SWITCH_OPTION:
                rowsUpdated = db.update("switch_options", values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unsupported Uri: " + uri);
        }

        // Same notification rule as delete: sent after any row changed, or after a whole-table
        // update with null selection.
        if ((null == selection) || (0 != rowsUpdated)) {
            notifyChangeFor(uri, match);
        }

        return rowsUpdated;
    }

    /**
     * Opens the database on first use, recreating it if it cannot be decrypted,
     * and seeds the currency and user tables when they are empty.
     *
     * @return the key to access the db
     */
    public final synchronized String ensureDatabaseKey() {
        // The method is synchronized so concurrent first calls from different threads run setup
        // once; the check on databaseKey makes every later call return straight away.
        if (null == databaseKey) {
            Context context = getContext();
            databaseKey = PasswordManager.getOrCreatePassword(context);

            SQLiteDatabase db;
            try {
                // This first open checks whether the stored file accepts the key; an
                // SQLiteException here leads to deleting and recreating the database.
                db = dbHelper.getReadableDatabase(databaseKey);
            } catch (SQLiteException e) {
                LOG.e(String.format("CurveModelProvider: Failed to open encrypted db with %s char password - regenerating", ReceiptUtils.lengthOf(databaseKey)), e);
                // the database cannot be opened with this key, so start over with a new one
                context.deleteDatabase("curvemodel.db");

                // A new helper is created once the file is deleted and then opened with the same
                // key, so every stored row is gone and the seeding below fills the empty tables.
                dbHelper = new CurveModelDbHelper(context);
                db = dbHelper.getReadableDatabase(databaseKey);
            }

            // seeding on the first run
            long currencyRowCount = countRows(db, "currency");
            // Both counts are taken before any seeding, so each seed call decides on the state
            // found when the database was opened.
            long userRowCount = countRows(db, "user");

            // Currencies are seeded before the placeholder user; both go through the internal
            // insert methods with the key in hand, and each notifies observers of what it wrote.
            seedCurrencyIfEmpty(currencyRowCount, context, databaseKey);
            seedUserIfEmpty(userRowCount, databaseKey);
        }

        return databaseKey;
    }

    public final boolean isDeletedColumn(String column) {
        return COLUMN_CARD_DELETED.equals(column) || COL_CARD_NAMESPACED_DELETED.equals(column);
    }

    /**
     * Builds the count half of the deleted headers union from the already extended projection,
     * which has at least two columns. Every column but the last becomes NULL unless it is the
     * deleted flag, and the last slot takes the count. Example: {_id, deleted, NULL} gives SELECT
     * NULL,deleted, COUNT(card.deleted) AS num FROM card GROUP BY card.deleted HAVING num > 0.
     */
    public final String buildCardCountQuery(String[] projection, String selection) {
        StringBuilder bldr = new StringBuilder();
        bldr.append("SELECT ");

        // every column but the deleted ones is NULL here
        // in order to keep both sides of the union query the same
        int last = projection.length - 1;
        for (int i = 0; i < last; i++) {
            if (!isDeletedColumn(projection[i])) {
                bldr.append("NULL,");
            } else {
                bldr.append(projection[i]);
                bldr.append(",");
            }
        }

        // COUNT of a column skips NULLs, so cards whose deleted flag is NULL form a group with
        // count 0, which the HAVING clause then drops.
        bldr.append(" COUNT(" + COL_CARD_NAMESPACED_DELETED + ") AS num FROM card");
        // The selection is applied before grouping, so the header counts cover only the cards that
        // also pass the card half's filter.
        if (!TextUtils.isEmpty(selection)) {
            bldr.append(" WHERE ");
            bldr.append(selection);
        }
        bldr.append(" GROUP BY " + COL_CARD_NAMESPACED_DELETED + " HAVING num > 0");

        return bldr.toString();
    }

    /**
     * Returns a new array with proj1's columns followed by proj2's. Example: {a, b} and {c} give
     * {a, b, c}.
     */
    public static String[] concatColumns(String[] proj1, String[] proj2) {
        String[] combinedProjection = new String[proj1.length + proj2.length];
        System.arraycopy(proj1, 0, combinedProjection, 0, proj1.length);
        System.arraycopy(proj2, 0, combinedProjection, proj1.length, proj2.length);
        return combinedProjection;
    }

    /**
     * Examples: {_id, card.deleted} gains only NULL, giving {_id, card.deleted, NULL}; {_id} gains
     * deleted and NULL; a null projection becomes {deleted, NULL}.
     */
    public final String[] withDeletedColumns(String[] projection) {
        // add the deleted column unless it is already there, plus a NULL column for the count
        boolean hasDeleted = false;
        if (null != projection) {
            for (String col : projection) {
                if (isDeletedColumn(col)) {
                    hasDeleted = true;
                    break;
                }
            }
            projection = hasDeleted ? concatColumns(projection, new String[]{"NULL"}) : concatColumns(projection, DELETED_NULL_COLUMNS);
        } else {
            // This is the shared static array itself, not a copy, so callers must not write into
            // the returned projection.
            projection = DELETED_NULL_COLUMNS;
        }
        return projection;
    }

    /*
        Insert Helper method.
     */
    public final Uri insertInternal(Uri uri, ContentValues contentValues, String databaseKey ) {
        // Inserts one row into the table behind the collection Uri and returns that row's item Uri
        // built from the new row id; item, header and summary Uris throw.
        final SQLiteDatabase db = dbHelper.getWritableDatabase(databaseKey);
        final int match = URI_MATCHER.match(uri);
        Uri returnUri;

        switch (match) {
            case USER: {
                // insertOrThrow throws SQLException when the row cannot be inserted, so a failed
                // insert leaves the method by exception and no change is notified.
                long _id = db.insertOrThrow("user", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into user");
                }

                returnUri = UserEntry.buildItemUri(_id);
                break;
            }
            case ADDRESS: {
                long _id = db.insertOrThrow("address", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into address");
                }

                returnUri = AddressEntry.buildItemUri(_id);
                break;
            }
            case CURRENCY: {
                long _id = db.insertOrThrow("currency", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into currency");
                }

                returnUri = CurrencyEntry.buildItemUri(_id);
                break;
            }
            case CARD: {
                long _id = db.insertOrThrow("card", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into card");
                }

                returnUri = CardEntry.buildItemUri(_id);
                break;
            }
            case CARD_TRANSACTION: {
                long _id = db.insertOrThrow("card_transaction", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into card_transaction");
                }

                returnUri = CardTransactionEntry.buildItemUri(_id);
                break;
            }
            case CONNECT_INTEGRATIONS: {
                long _id = db.insertOrThrow("connect_integrations", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into connect_integrations");
                }

                returnUri = ConnectIntegrationEntry.buildItemUri(_id);
                break;
            }
            case REWARD_PROGRAMS: {
                long _id = db.insertOrThrow("reward_programs", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into reward_programs");
                }

                returnUri = RewardProgramEntry.buildItemUri(_id);
                break;
            }
            case REWARD_PROGRAM_MERCHANTS: {
                long _id = db.insertOrThrow("reward_program_merchants", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into reward_program_merchants");
                }

                returnUri = RewardProgramMerchantEntry.buildItemUri(_id);
                break;
            }
            case GBIT_LIMITS: {
                long _id = db.insertOrThrow("gbit_limits", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into gbit_limits");
                }

                returnUri = GbitLimitEntry.buildItemUri(_id);
                break;
            }
            case SWITCH_OPTION: {
                long _id = db.insertOrThrow("switch_options", null, contentValues);
                if ( _id < 0l ) {
                    throw new android.database.SQLException("Failed to insert row into switch_options");
                }

                returnUri = SwitchOptionEntry.buildItemUri(_id);
                break;
            }
            default:
                throw new UnsupportedOperationException("Unsupported Uri: " + uri);
        }

        // Reached only after a successful insert.
        notifyChangeFor(uri, match);
        return returnUri;
    }

    /**
     * The extra Uris are those whose queries read the written table through a join: the active
     * card and user card Uris join user and card, and transaction queries left join card. Writes
     * to any other table notify only the given Uri.
     */
    public final void notifyChangeFor(Uri uri, int match) {
        // Notify the changed uri and the uris that depend on users and cards.
        Context context = getContext();
        // Both checks let the method return quietly when no Context or resolver is available, in
        // which case nothing is notified.
        if ( null != context ) {
            ContentResolver resolver = context.getContentResolver();
            if (resolver != null) {
                // A null observer means every registered observer of the Uri is told, including
                // any that caused the change.
                resolver.notifyChange(uri, null);
                switch (match) {
                    case USER:
                        resolver.notifyChange(ActiveCardEntry.CONTENT_URI, null);
                        resolver.notifyChange(UserCardEntry.CONTENT_URI, null);

                        break;
                    case CARD:
                        resolver.notifyChange(ActiveCardEntry.CONTENT_URI, null);
                        resolver.notifyChange(UserCardEntry.CONTENT_URI, null);
                        resolver.notifyChange(CardTransactionEntry.CONTENT_URI, null);

                        break;
                }
            }
        }
    }
}
