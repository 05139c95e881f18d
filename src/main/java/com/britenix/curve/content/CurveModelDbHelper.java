/*
 * Creates and upgrades an SQLCipher-backed SQLite database of ten tables holding cards,
 * transactions, users, addresses, currencies, reward programs and related options. The open helper
 * calls onCreate for a new file and onUpgrade when the stored version is below 48. onUpgrade walks
 * a chain of per-version steps; each runs one static statement array through executeStatements and
 * advances oldVersion by one, until the step for 47 returns. The recreate path reuses
 * dropAllTables and onCreate, so those two must name the same tables. The cardTransactionRebuilt
 * flag is the only state carried between steps.
 */
package com.britenix.curve.content;

import android.content.Context;

import com.zalvetec.core.logs.LOG;

import app.database.CipherMigrateHooks;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class CurveModelDbHelper extends SQLiteOpenHelper {
    /**
     * Each array holds the ordered statements for one upgrade step, and executeStatements runs
     * them by index, so a DROP must precede its CREATE. ALTER TABLE ADD COLUMN leaves every
     * existing row with NULL in the new column.
     */
    public static final String[] CARD_TRANSACTION_CRYPTO_REQUEST_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN crypto_reward_request_id TEXT;"};
    public static final String[] CARD_TRANSACTION_CRYPTO_REWARDS_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN is_crypto_rewards INTEGER;"};
    public static final String[] CARD_TRANSACTION_CREDIT_ELIGIBLE_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN credit_eligible INTEGER;"};
    /**
     * Four columns are added in one step; if one ALTER throws, the statements after it in the
     * array do not run.
     */
    public static final String[] CARD_TRANSACTION_CREDIT_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN credit_sequence INTEGER;", "ALTER TABLE card_transaction ADD COLUMN credit_terms INTEGER;", "ALTER TABLE card_transaction ADD COLUMN credit_aggregation_source INTEGER;", "ALTER TABLE card_transaction ADD COLUMN credit_merchant_transaction_id TEXT;"};
    public static final String[] CARD_TRANSACTION_DECLINE_REASON_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN decline_reason TEXT;"};
    public static final String[] CARD_TRANSACTION_FEES_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN fees TEXT;"};
    public static final String[] CARD_TRANSACTION_RATE_MIGRATION = new String[]{"ALTER TABLE card_transaction ADD COLUMN rate REAL;"};
    /**
     * Dropping card_transaction discards every stored transaction. The new table already contains
     * rate, is_crypto_rewards and crypto_reward_request_id, which later ALTER steps would
     * otherwise add.
     */
    public static final String[] CARD_TRANSACTION_REBUILD_V1 = new String[]{"DROP TABLE IF EXISTS card_transaction", "CREATE TABLE card_transaction (_id INTEGER, transaction_event_key TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, transaction_id TEXT NOT NULL ON CONFLICT REPLACE, card_curve_id TEXT, transaction_name TEXT, transaction_date INTEGER, card_volume INTEGER, card_currency TEXT, transaction_volume INTEGER, transaction_currency TEXT, transaction_notes TEXT, expense_type INTEGER, transaction_type INTEGER, transaction_credit INTEGER, has_receipt INTEGER, needs_settle INTEGER, display_label TEXT, extra_label TEXT,gbit_date INTEGER, gbit_card TEXT, category INTEGER, category_text TEXT, status_changing INTEGER, is_p2p INTEGER, decline_reason TEXT, fees TEXT,credit_eligible INTEGER DEFAULT '0' NOT NULL,credit_sequence INTEGER,credit_terms INTEGER,credit_aggregation_source INTEGER,credit_merchant_transaction_id TEXT,credited_amount INTEGER,credited_amount_currency TEXT,credited_amount_exponent INTEGER,rate REAL,is_crypto_rewards INTEGER,crypto_reward_request_id TEXT);"};
    /**
     * Same statements as the V1 array; the step that runs this one is the step that sets
     * cardTransactionRebuilt.
     */
    public static final String[] CARD_TRANSACTION_REBUILD_V2 = new String[]{"DROP TABLE IF EXISTS card_transaction", "CREATE TABLE card_transaction (_id INTEGER, transaction_event_key TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, transaction_id TEXT NOT NULL ON CONFLICT REPLACE, card_curve_id TEXT, transaction_name TEXT, transaction_date INTEGER, card_volume INTEGER, card_currency TEXT, transaction_volume INTEGER, transaction_currency TEXT, transaction_notes TEXT, expense_type INTEGER, transaction_type INTEGER, transaction_credit INTEGER, has_receipt INTEGER, needs_settle INTEGER, display_label TEXT, extra_label TEXT,gbit_date INTEGER, gbit_card TEXT, category INTEGER, category_text TEXT, status_changing INTEGER, is_p2p INTEGER, decline_reason TEXT, fees TEXT,credit_eligible INTEGER DEFAULT '0' NOT NULL,credit_sequence INTEGER,credit_terms INTEGER,credit_aggregation_source INTEGER,credit_merchant_transaction_id TEXT,credited_amount INTEGER,credited_amount_currency TEXT,credited_amount_exponent INTEGER,rate REAL,is_crypto_rewards INTEGER,crypto_reward_request_id TEXT);"};
    public static final String[] CLEAR_CURRENCY = new String[]{"DELETE FROM currency"};
    public static final String[] DROP_COUNTRY = new String[]{"DROP TABLE IF EXISTS country"};
    public static final String[] DROP_EMPLOYMENT_TABLES = new String[]{"DROP TABLE IF EXISTS user_employment", "DROP TABLE IF EXISTS employment", "DROP TABLE IF EXISTS industry"};
    /**
     * Plain CREATE TABLE fails if gbit_limits already exists. switch_options is dropped and
     * recreated empty with the same definition onCreate uses.
     */
    public static final String[] GBIT_SWITCH_MIGRATION = new String[]{"CREATE TABLE gbit_limits (amount TEXT,duration TEXT);", "DROP TABLE IF EXISTS switch_options", "CREATE TABLE switch_options (_id INTEGER NOT NULL PRIMARY KEY, transaction_curve_id TEXT NOT NULL, card_curve_id TEXT NOT NULL, available INTEGER NOT NULL, amount TEXT, currency TEXT, reason TEXT, fees TEXT, limits TEXT);"};
    public static final String[] REWARD_MERCHANT_IMAGE_MIGRATION = new String[]{"ALTER TABLE reward_program_merchants ADD COLUMN image TEXT;"};
    /**
     * Recreates reward_program_merchants empty, with image NOT NULL. The UNIQUE ON CONFLICT
     * REPLACE rule on id makes an insert with an existing id replace that row.
     */
    public static final String[] REWARD_MERCHANT_REBUILD = new String[]{"DROP TABLE IF EXISTS reward_program_merchants", "CREATE TABLE reward_program_merchants (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, id TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, name TEXT NOT NULL, alias TEXT NOT NULL, image TEXT NOT NULL, program_id TEXT NOT NULL);"};
    public static final String[] USER_PROVIDER_MIGRATION = new String[]{"ALTER TABLE user ADD COLUMN provider TEXT;"};
    /**
     * Each user rebuild deletes every stored user row and recreates the table with the same column
     * list as onCreate.
     */
    public static final String[] USER_REBUILD_V1 = new String[]{"DROP TABLE IF EXISTS user", "CREATE TABLE user (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, uid TEXT, email TEXT, referral_code TEXT, referrer_code TEXT, intercomHmac TEXT, dial_code TEXT, mobile TEXT, mobile_verified INTEGER, first_name TEXT, last_name TEXT, curve_product TEXT, current_payment_method TEXT, order_placed INTEGER, home_address_id INTEGER, shipping_address_id INTEGER, country_code TEXT, nonperso_account TEXT, account_type TEXT, rewards_product_group TEXT, curve_tier TEXT, provider TEXT );"};
    public static final String[] USER_REBUILD_V2 = new String[]{"DROP TABLE IF EXISTS user", "CREATE TABLE user (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, uid TEXT, email TEXT, referral_code TEXT, referrer_code TEXT, intercomHmac TEXT, dial_code TEXT, mobile TEXT, mobile_verified INTEGER, first_name TEXT, last_name TEXT, curve_product TEXT, current_payment_method TEXT, order_placed INTEGER, home_address_id INTEGER, shipping_address_id INTEGER, country_code TEXT, nonperso_account TEXT, account_type TEXT, rewards_product_group TEXT, curve_tier TEXT, provider TEXT );"};
    public static final String[] USER_REBUILD_V3 = new String[]{"DROP TABLE IF EXISTS user", "CREATE TABLE user (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, uid TEXT, email TEXT, referral_code TEXT, referrer_code TEXT, intercomHmac TEXT, dial_code TEXT, mobile TEXT, mobile_verified INTEGER, first_name TEXT, last_name TEXT, curve_product TEXT, current_payment_method TEXT, order_placed INTEGER, home_address_id INTEGER, shipping_address_id INTEGER, country_code TEXT, nonperso_account TEXT, account_type TEXT, rewards_product_group TEXT, curve_tier TEXT, provider TEXT );"};

    public CurveModelDbHelper(Context context) {
        // Opens curvemodel.db at schema version 48 with no cursor factory, passing the hook object
        // CipherMigrateHooks returns. The helper compares the stored version with 48 to choose
        // between onCreate and onUpgrade.
        super(context, "curvemodel.db", null, 48, CipherMigrateHooks.getCipherMigrateHook());
        // Loads SQLCipher's native libraries, which must be present before the database is opened.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // code is UNIQUE ON CONFLICT REPLACE, so inserting a code that is already stored deletes
        // the old row and inserts the new one, leaving one row per code.
        db.execSQL("CREATE TABLE currency (_id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, code TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, popularity INTEGER NOT NULL, supported INTEGER, symbol TEXT );");
        db.execSQL("CREATE TABLE address (_id INTEGER NOT NULL PRIMARY KEY, name_or_number  TEXT, address_line_1 TEXT, address_line_2 TEXT, city TEXT, postcode TEXT NOT NULL, udprn TEXT, country_code TEXT NOT NULL);");
        // Same column list as the three USER_REBUILD arrays. A column added here must be added
        // there too, or an upgraded database will lack it.
        db.execSQL("CREATE TABLE user (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, uid TEXT, email TEXT, referral_code TEXT, referrer_code TEXT, intercomHmac TEXT, dial_code TEXT, mobile TEXT, mobile_verified INTEGER, first_name TEXT, last_name TEXT, curve_product TEXT, current_payment_method TEXT, order_placed INTEGER, home_address_id INTEGER, shipping_address_id INTEGER, country_code TEXT, nonperso_account TEXT, account_type TEXT, rewards_product_group TEXT, curve_tier TEXT, provider TEXT );");
        // Two replace rules apply: a row reusing a stored _id or a stored curve_id replaces that
        // row.
        db.execSQL("CREATE TABLE card (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, user_id INTEGER NOT NULL,curve_id TEXT UNIQUE ON CONFLICT REPLACE, type TEXT NOT NULL, card_name TEXT, name_on_card TEXT, expiry TEXT, last4_digits TEXT, first6_digits TEXT, currency_code TEXT, status TEXT, image_id TEXT, image_options TEXT, deleted INTEGER, billing_address_id INTEGER, available_balance INTEGER, blocked_balance INTEGER, pending_balance INTEGER, gbp_conversion_rate INTEGER, email_receipt INTEGER, can_be_activated INTEGER);");
        // Keyed by transaction_event_key, not _id, so _id is an ordinary nullable column. Several
        // events sharing one transaction_id are kept as separate rows, while an insert with a
        // stored event key replaces that row. This definition matches the rebuild arrays and
        // createCardTransactionTable and must change in all of them together.
        db.execSQL("CREATE TABLE card_transaction (_id INTEGER, transaction_event_key TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, transaction_id TEXT NOT NULL ON CONFLICT REPLACE, card_curve_id TEXT, transaction_name TEXT, transaction_date INTEGER, card_volume INTEGER, card_currency TEXT, transaction_volume INTEGER, transaction_currency TEXT, transaction_notes TEXT, expense_type INTEGER, transaction_type INTEGER, transaction_credit INTEGER, has_receipt INTEGER, needs_settle INTEGER, display_label TEXT, extra_label TEXT,gbit_date INTEGER, gbit_card TEXT, category INTEGER, category_text TEXT, status_changing INTEGER, is_p2p INTEGER, decline_reason TEXT, fees TEXT,credit_eligible INTEGER DEFAULT '0' NOT NULL,credit_sequence INTEGER,credit_terms INTEGER,credit_aggregation_source INTEGER,credit_merchant_transaction_id TEXT,credited_amount INTEGER,credited_amount_currency TEXT,credited_amount_exponent INTEGER,rate REAL,is_crypto_rewards INTEGER,crypto_reward_request_id TEXT);");
        db.execSQL("CREATE TABLE switch_options (_id INTEGER NOT NULL PRIMARY KEY, transaction_curve_id TEXT NOT NULL, card_curve_id TEXT NOT NULL, available INTEGER NOT NULL, amount TEXT, currency TEXT, reason TEXT, fees TEXT, limits TEXT);");
        // order is quoted because ORDER is an SQL keyword. When not given, connected, order and
        // available default to 0 and hidden defaults to 1.
        db.execSQL("CREATE TABLE connect_integrations (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, alias TEXT, category TEXT, vote INTEGER, admin INTEGER, org_name TEXT, org_id TEXT, connected INTEGER DEFAULT 0, `order` INTEGER DEFAULT 0, available INTEGER DEFAULT 0, hidden INTEGER DEFAULT 1);");
        db.execSQL("CREATE TABLE reward_programs (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, id TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, name TEXT NOT NULL, type TEXT NOT NULL, duration INTEGER DEFAULT 0, starting_date INTEGER, ending_date INTEGER, signup_before_date INTEGER, user_starting_date INTEGER, user_expiration_date INTEGER, max_merchants INTEGER DEFAULT 0);");
        db.execSQL("CREATE TABLE reward_program_merchants (_id INTEGER NOT NULL PRIMARY KEY ON CONFLICT REPLACE, id TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, name TEXT NOT NULL, alias TEXT NOT NULL, image TEXT NOT NULL, program_id TEXT NOT NULL);");
        // No key is declared, so duplicate rows are allowed and each row is identified only by
        // SQLite's implicit rowid.
        db.execSQL("CREATE TABLE gbit_limits (amount TEXT,duration TEXT);");
    }

    // Steps through the migrations one version at a time; any version outside the chain drops and recreates all tables.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Set only by the step for version 36. The steps for 40, 41 and 44 check it so they do not
        // add a column the rebuilt card_transaction already has, which SQLite would reject as a
        // duplicate column.
        boolean cardTransactionRebuilt = false;
        // Each block runs only if the previous step left oldVersion at its number, so a start
        // anywhere from 29 to 47 runs every later step in order. Example: starting at 45 runs the
        // user rebuild, then the employment drop, then the currency clear, and returns.
        if (29 == oldVersion) {
            executeStatements(db, USER_PROVIDER_MIGRATION);
            oldVersion = 30;
        }
        if (30 == oldVersion) {
            executeStatements(db, CARD_TRANSACTION_DECLINE_REASON_MIGRATION);
            oldVersion = 31;
        }
        if (31 == oldVersion) {
            executeStatements(db, GBIT_SWITCH_MIGRATION);
            oldVersion = 32;
        }
        if (32 == oldVersion) {
            executeStatements(db, CARD_TRANSACTION_FEES_MIGRATION);
            oldVersion = 33;
        }
        if (33 == oldVersion) {
            executeStatements(db, CARD_TRANSACTION_CREDIT_ELIGIBLE_MIGRATION);
            oldVersion = 34;
        }
        if (34 == oldVersion) {
            executeStatements(db, CARD_TRANSACTION_CREDIT_MIGRATION);
            oldVersion = 35;
        }
        if (35 == oldVersion) {
            // A start at 35 runs V1 here and then V2 in the next block, so the flag still ends up
            // true.
            executeStatements(db, CARD_TRANSACTION_REBUILD_V1);
            oldVersion = 36;
        }
        if (36 == oldVersion) {
            executeStatements(db, CARD_TRANSACTION_REBUILD_V2);
            cardTransactionRebuilt = true;
            oldVersion = 37;
        }
        if (37 == oldVersion) {
            executeStatements(db, REWARD_MERCHANT_IMAGE_MIGRATION);
            oldVersion = 38;
        }
        if (38 == oldVersion) {
            executeStatements(db, REWARD_MERCHANT_REBUILD);
            oldVersion = 39;
        }
        if (39 == oldVersion) {
            executeStatements(db, USER_REBUILD_V1);
            oldVersion = 40;
        }
        if (40 == oldVersion) {
            // Example: from 38, card_transaction is not rebuilt in this pass, so the flag is false
            // and the rate column is added. From 36, the rebuild already created the column and
            // this ALTER is skipped.
            if (!cardTransactionRebuilt) {
                executeStatements(db, CARD_TRANSACTION_RATE_MIGRATION);
            }
            oldVersion = 41;
        }
        if (41 == oldVersion) {
            if (!cardTransactionRebuilt) {
                executeStatements(db, CARD_TRANSACTION_CRYPTO_REWARDS_MIGRATION);
            }
            oldVersion = 42;
        }
        if (42 == oldVersion) {
            executeStatements(db, USER_REBUILD_V2);
            oldVersion = 43;
        }
        if (43 == oldVersion) {
            executeStatements(db, DROP_COUNTRY);
            oldVersion = 44;
        }
        if (44 == oldVersion) {
            if (!cardTransactionRebuilt) {
                executeStatements(db, CARD_TRANSACTION_CRYPTO_REQUEST_MIGRATION);
            }
            oldVersion = 45;
        }
        if (45 == oldVersion) {
            executeStatements(db, USER_REBUILD_V3);
            oldVersion = 46;
        }
        if (46 == oldVersion) {
            executeStatements(db, DROP_EMPLOYMENT_TABLES);
            oldVersion = 47;
        }
        if (47 == oldVersion) {
            // Deletes every currency row but keeps the table. The step for 47 is the only one that
            // returns, because 48 is the target version.
            executeStatements(db, CLEAR_CURRENCY);
            return;
        }
        // Reached only when no step returned; for example, a start at 28 matches no block and
        // lands here, and every stored row is lost.
        LOG.i("CurveModelDbHelper: Migration failed, recreating DB");
        // Must run before onCreate, whose plain CREATE TABLE statements fail if any of those
        // tables still exists.
        dropAllTables(db);
        onCreate(db);
    }

    /**
     * Drops the same ten tables onCreate creates. A table added to onCreate must be added here
     * too, or the recreate path fails on it. Tables that earlier steps remove, such as country,
     * are not listed.
     */
    public final void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS connect_integrations");
        db.execSQL("DROP TABLE IF EXISTS switch_options");
        db.execSQL("DROP TABLE IF EXISTS card_transaction");
        db.execSQL("DROP TABLE IF EXISTS card");
        db.execSQL("DROP TABLE IF EXISTS currency");
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS address");
        db.execSQL("DROP TABLE IF EXISTS reward_programs");
        db.execSQL("DROP TABLE IF EXISTS reward_program_merchants");
        db.execSQL("DROP TABLE IF EXISTS gbit_limits");
    }

    /**
     * Runs the statements in array order. An exception from execSQL ends the loop and leaves the
     * remaining statements unrun; an empty array does nothing.
     */
    public final void executeStatements(SQLiteDatabase db, String[] statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /**
     * Static, so it needs no helper instance. It replaces card_transaction with an empty table
     * using the same definition as onCreate, discarding every stored row.
     */
    public static void createCardTransactionTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS card_transaction");
        db.execSQL("CREATE TABLE card_transaction (_id INTEGER, transaction_event_key TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, transaction_id TEXT NOT NULL ON CONFLICT REPLACE, card_curve_id TEXT, transaction_name TEXT, transaction_date INTEGER, card_volume INTEGER, card_currency TEXT, transaction_volume INTEGER, transaction_currency TEXT, transaction_notes TEXT, expense_type INTEGER, transaction_type INTEGER, transaction_credit INTEGER, has_receipt INTEGER, needs_settle INTEGER, display_label TEXT, extra_label TEXT,gbit_date INTEGER, gbit_card TEXT, category INTEGER, category_text TEXT, status_changing INTEGER, is_p2p INTEGER, decline_reason TEXT, fees TEXT,credit_eligible INTEGER DEFAULT '0' NOT NULL,credit_sequence INTEGER,credit_terms INTEGER,credit_aggregation_source INTEGER,credit_merchant_transaction_id TEXT,credited_amount INTEGER,credited_amount_currency TEXT,credited_amount_exponent INTEGER,rate REAL,is_crypto_rewards INTEGER,crypto_reward_request_id TEXT);");
    }
}
