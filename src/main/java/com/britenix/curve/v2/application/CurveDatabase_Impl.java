/*
 * Defines the app's Room database: four SQLite tables (cards, profile, curvetransaction,
 * countries) at schema version 39, plus the DAO objects that read and write them. createOpenHelper
 * gives the SQLite open helper a RoomOpenHelper delegate. On a new file the delegate creates the
 * tables. On the destructive path it drops them. After opening or migrating, it checks the on-disk
 * schema against hand-built column and index descriptions, and it passes create, open and
 * destructive-migration events to registered callbacks. The invalidation tracker watches the same
 * four tables, the DAO accessors each build one shared instance on first use, and auto migrations
 * step old files from version 31 up to 39.
 */
package com.britenix.curve.v2.application;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britenix.curve.v2.authentication.repositories.UserDao;
import com.britenix.curve.v2.authentication.repositories.UserDao_Impl;
import com.britenix.curve.v2.wallet.models.CardsDao;
import com.britenix.curve.v2.wallet.models.CardsDao_Impl;
import com.britenix.curve.v2.wallet.models.CountriesDao;
import com.britenix.curve.v2.wallet.models.CountriesDao_Impl;
import com.britenix.curve.v2.wallet.models.TransactionDao;
import com.britenix.curve.v2.wallet.models.TransactionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * The four table names are listed separately in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Adding, renaming or removing a table means
 * changing every one of these places, or opening, change notification or clearing will disagree
 * with the file.
 */
public final class CurveDatabase_Impl extends CurveDatabase {
  /**
   * Cached DAO instance, null until its accessor is first called. Because the field is volatile, a
   * thread that reads a non-null value also sees the fully built object, so the accessor can
   * return it without taking the lock.
   */
  private volatile CardsDao _cardsDao;

  private volatile UserDao _userDao;

  private volatile TransactionDao _transactionDao;

  private volatile CountriesDao _countriesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 39 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to choose between create, migrate or plain open. The first string
    // after the delegate is the identity hash, and it must equal the value that createAllTables
    // writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(39) {
      // Builds the schema on a new file, and again right after dropAllTables on the destructive
      // path. IF NOT EXISTS keeps a rerun from failing on a table or index that is already
      // present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The types, NOT NULL flags and primary key here must agree with the cards column map in
        // onValidateSchema, or the first open after creation fails validation. The balance and
        // points_balance column groups are nullable, but spentamount and spentcurrencyCode are NOT
        // NULL, so every card row needs a spent amount and currency code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`cardId` TEXT NOT NULL, `nickName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `nameOnCard` TEXT NOT NULL, `type` TEXT NOT NULL, `cardType` TEXT, `scheme` TEXT, `defaultCurrencyCode` TEXT NOT NULL, `selected` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `verificationStatus` TEXT NOT NULL, `verificationMethod` TEXT NOT NULL, `topUpEnabled` INTEGER NOT NULL, `sendEmailReceipts` INTEGER NOT NULL, `balances` TEXT, `directCreditFundingSourceState` TEXT, `bannerType` TEXT, `faafsStatus` TEXT, `termsUrl` TEXT, `description` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `fundingSourceId` TEXT, `firstSix` TEXT, `lastFour` TEXT, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `balanceamount` INTEGER, `balancecurrencyCode` TEXT, `balanceexponent` INTEGER, `balancecurrencyType` TEXT, `points_balance_amount` INTEGER, `points_balance_currencyCode` TEXT, `points_balance_exponent` INTEGER, `points_balance_currencyType` TEXT, `spentamount` INTEGER NOT NULL, `spentcurrencyCode` TEXT NOT NULL, `spentexponent` INTEGER, `spentcurrencyType` TEXT, PRIMARY KEY(`cardId`))");
        // Validation expects a non-unique ascending index with exactly this name, so renaming it
        // here alone makes onValidateSchema fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_cardId` ON `cards` (`cardId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `created` TEXT, `description` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `billinghouseNumber` TEXT, `billingline1` TEXT, `billingline2` TEXT, `billingcity` TEXT, `billingcountry` TEXT, `billingpostcode` TEXT, `homehouseNumber` TEXT, `homeline1` TEXT, `homeline2` TEXT, `homecity` TEXT, `homecountry` TEXT, `homepostcode` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_userId` ON `profile` (`userId`)");
        // The primary key is transactionEventKey, not transactionId, so several rows may share one
        // transactionId as long as their event keys differ. Column spellings such as CategoryType
        // and Direction must match the keys in the validation map exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `curvetransaction` (`transactionId` TEXT NOT NULL, `transactionEventKey` TEXT NOT NULL, `cardId` TEXT NOT NULL, `transactionName` TEXT NOT NULL, `cardCurrency` TEXT NOT NULL, `transactionAmount` INTEGER NOT NULL, `fxCurrency` TEXT NOT NULL, `fxAmount` INTEGER NOT NULL, `eligibleForCredit` INTEGER, `credit_sequence` INTEGER, `credit_terms` INTEGER, `aggregation_source` INTEGER, `credit_merchant_transaction_id` TEXT, `transactionLabel` INTEGER NOT NULL, `transactionType` INTEGER NOT NULL, `hasReceiptImage` INTEGER NOT NULL, `CategoryType` INTEGER NOT NULL, `Direction` TEXT NOT NULL, `creditedAmount` INTEGER NOT NULL, `creditedAmountCurrency` TEXT, `creditedExponent` INTEGER NOT NULL, `rateUsed` REAL NOT NULL, `isCryptoReward` INTEGER NOT NULL, `cryptoRewardRequestId` TEXT, `transactionTime` INTEGER NOT NULL, `isP2p` INTEGER NOT NULL, `declineReason` TEXT, `description` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`transactionEventKey`))");
        // A non-unique index that speeds lookups by transactionId; it cannot be unique, because
        // one transactionId may span several event rows.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curvetransaction_transactionId` ON `curvetransaction` (`transactionId`)");
        // Countries is keyed by code and has no extra index, matching the empty index set that
        // validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `dialCode` TEXT NOT NULL, `popularity` INTEGER NOT NULL, `allowed` INTEGER NOT NULL, `loginMethod` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Room's bookkeeping table holds one row carrying the identity hash. INSERT OR REPLACE
        // with a constant id overwrites that row rather than adding another, and RoomOpenHelper
        // compares this stored hash with the one passed to its constructor on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5272c2669cbeafeec31bced01c9fe207')");
      }

      // Used on the destructive path: RoomOpenHelper calls this and then createAllTables, so all
      // stored rows are lost. The callbacks are told only after the four tables are already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cards`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        _db.execSQL("DROP TABLE IF EXISTS `curvetransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        // mCallbacks stays null when no callback was registered, so each loop is guarded. Reading
        // it once into a local means the loop works on a single list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a newly created file, after createAllTables has built the tables, so
      // callbacks can seed data into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // The connection is stored and the invalidation tracker is set up before user callbacks run,
      // so any query an onOpen callback makes goes through a database that already tracks changes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations alter tables; none of the
      // four tables is a full-text table, and createAllTables creates no such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn (cards, profile, curvetransaction, countries), builds the expected
      // TableInfo and compares it with TableInfo.read from the file. The first mismatch returns a
      // failed result whose message shows both descriptions, and RoomOpenHelper turns that into an
      // error on open. Only when all four match does it return success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A capacity of 39 matches the 39 columns put below; it rounds up to a 64-slot table with
        // a resize threshold of 48, so the map never resizes while filling.
        final HashMap<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(39);
        // Arguments are column name, declared type, NOT NULL flag, position in the primary key and
        // default value. cardId is TEXT, NOT NULL and the first key column (1); every other column
        // here has 0, meaning it is not part of the key.
        _columnsCards.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 1, null, 1));
        _columnsCards.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
        _columnsCards.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsCards.put("nameOnCard", new TableInfo.Column("nameOnCard", "TEXT", true, 0, null, 1));
        _columnsCards.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // false here must pair with the absence of NOT NULL for cardType in the CREATE statement;
        // flipping only one side breaks validation.
        _columnsCards.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsCards.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, 1));
        _columnsCards.put("defaultCurrencyCode", new TableInfo.Column("defaultCurrencyCode", "TEXT", true, 0, null, 1));
        _columnsCards.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsCards.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, 1));
        _columnsCards.put("verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", true, 0, null, 1));
        _columnsCards.put("verificationMethod", new TableInfo.Column("verificationMethod", "TEXT", true, 0, null, 1));
        _columnsCards.put("topUpEnabled", new TableInfo.Column("topUpEnabled", "INTEGER", true, 0, null, 1));
        _columnsCards.put("sendEmailReceipts", new TableInfo.Column("sendEmailReceipts", "INTEGER", true, 0, null, 1));
        _columnsCards.put("balances", new TableInfo.Column("balances", "TEXT", false, 0, null, 1));
        _columnsCards.put("directCreditFundingSourceState", new TableInfo.Column("directCreditFundingSourceState", "TEXT", false, 0, null, 1));
        _columnsCards.put("bannerType", new TableInfo.Column("bannerType", "TEXT", false, 0, null, 1));
        _columnsCards.put("faafsStatus", new TableInfo.Column("faafsStatus", "TEXT", false, 0, null, 1));
        _columnsCards.put("termsUrl", new TableInfo.Column("termsUrl", "TEXT", false, 0, null, 1));
        _columnsCards.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCards.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
        _columnsCards.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, 1));
        _columnsCards.put("fundingSourceId", new TableInfo.Column("fundingSourceId", "TEXT", false, 0, null, 1));
        _columnsCards.put("firstSix", new TableInfo.Column("firstSix", "TEXT", false, 0, null, 1));
        _columnsCards.put("lastFour", new TableInfo.Column("lastFour", "TEXT", false, 0, null, 1));
        _columnsCards.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        _columnsCards.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsCards.put("balanceamount", new TableInfo.Column("balanceamount", "INTEGER", false, 0, null, 1));
        _columnsCards.put("balancecurrencyCode", new TableInfo.Column("balancecurrencyCode", "TEXT", false, 0, null, 1));
        _columnsCards.put("balanceexponent", new TableInfo.Column("balanceexponent", "INTEGER", false, 0, null, 1));
        _columnsCards.put("balancecurrencyType", new TableInfo.Column("balancecurrencyType", "TEXT", false, 0, null, 1));
        _columnsCards.put("points_balance_amount", new TableInfo.Column("points_balance_amount", "INTEGER", false, 0, null, 1));
        _columnsCards.put("points_balance_currencyCode", new TableInfo.Column("points_balance_currencyCode", "TEXT", false, 0, null, 1));
        _columnsCards.put("points_balance_exponent", new TableInfo.Column("points_balance_exponent", "INTEGER", false, 0, null, 1));
        _columnsCards.put("points_balance_currencyType", new TableInfo.Column("points_balance_currencyType", "TEXT", false, 0, null, 1));
        _columnsCards.put("spentamount", new TableInfo.Column("spentamount", "INTEGER", true, 0, null, 1));
        _columnsCards.put("spentcurrencyCode", new TableInfo.Column("spentcurrencyCode", "TEXT", true, 0, null, 1));
        _columnsCards.put("spentexponent", new TableInfo.Column("spentexponent", "INTEGER", false, 0, null, 1));
        _columnsCards.put("spentcurrencyType", new TableInfo.Column("spentcurrencyType", "TEXT", false, 0, null, 1));
        // No foreign keys are expected, so a cards table on disk that declared one would fail
        // equals.
        final HashSet _foreignKeysCards = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(1);
        // Index description: name, not unique, column list and sort order. It must mirror the
        // CREATE INDEX statement in createAllTables.
        _indicesCards.add(new TableInfo.Index("index_cards_cardId", false, Arrays.asList("cardId"), Arrays.asList("ASC")));
        final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
        // Reads the file's actual columns, foreign keys and indexes. If a migration left the table
        // missing, the result has no columns and cannot equal the expected description.
        final TableInfo _existingCards = TableInfo.read(_db, "cards");
        // Example: a migration that forgot to add spentexponent gives a read description with 38
        // columns against the expected 39, so this branch returns a failure that names the cards
        // table.
        if (!_infoCards.equals(_existingCards)) {
          return new RoomOpenHelper.ValidationResult(false, "cards(com.britenix.curve.v2.wallet.models.CardModel).\n"
                  + " Expected:\n" + _infoCards + "\n"
                  + " Found:\n" + _existingCards);
        }
        // 19 columns. userId is the only key column, and the billing and home address groups are
        // all nullable, so a profile row can exist without either address.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(19);
        _columnsProfile.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        _columnsProfile.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProfile.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("billinghouseNumber", new TableInfo.Column("billinghouseNumber", "TEXT", false, 0, null, 1));
        _columnsProfile.put("billingline1", new TableInfo.Column("billingline1", "TEXT", false, 0, null, 1));
        _columnsProfile.put("billingline2", new TableInfo.Column("billingline2", "TEXT", false, 0, null, 1));
        _columnsProfile.put("billingcity", new TableInfo.Column("billingcity", "TEXT", false, 0, null, 1));
        _columnsProfile.put("billingcountry", new TableInfo.Column("billingcountry", "TEXT", false, 0, null, 1));
        _columnsProfile.put("billingpostcode", new TableInfo.Column("billingpostcode", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homehouseNumber", new TableInfo.Column("homehouseNumber", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homeline1", new TableInfo.Column("homeline1", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homeline2", new TableInfo.Column("homeline2", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homecity", new TableInfo.Column("homecity", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homecountry", new TableInfo.Column("homecountry", "TEXT", false, 0, null, 1));
        _columnsProfile.put("homepostcode", new TableInfo.Column("homepostcode", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysProfile = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(1);
        _indicesProfile.add(new TableInfo.Index("index_profile_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(com.britenix.curve.v2.authentication.models.ProfileModel).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsCurvetransaction = new HashMap<String, TableInfo.Column>(30);
        _columnsCurvetransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, 1));
        // transactionEventKey has key position 1 while transactionId has 0, mirroring the PRIMARY
        // KEY clause in createAllTables.
        _columnsCurvetransaction.put("transactionEventKey", new TableInfo.Column("transactionEventKey", "TEXT", true, 1, null, 1));
        _columnsCurvetransaction.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, 1));
        _columnsCurvetransaction.put("transactionName", new TableInfo.Column("transactionName", "TEXT", true, 0, null, 1));
        _columnsCurvetransaction.put("cardCurrency", new TableInfo.Column("cardCurrency", "TEXT", true, 0, null, 1));
        _columnsCurvetransaction.put("transactionAmount", new TableInfo.Column("transactionAmount", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("fxCurrency", new TableInfo.Column("fxCurrency", "TEXT", true, 0, null, 1));
        _columnsCurvetransaction.put("fxAmount", new TableInfo.Column("fxAmount", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("eligibleForCredit", new TableInfo.Column("eligibleForCredit", "INTEGER", false, 0, null, 1));
        _columnsCurvetransaction.put("credit_sequence", new TableInfo.Column("credit_sequence", "INTEGER", false, 0, null, 1));
        _columnsCurvetransaction.put("credit_terms", new TableInfo.Column("credit_terms", "INTEGER", false, 0, null, 1));
        _columnsCurvetransaction.put("aggregation_source", new TableInfo.Column("aggregation_source", "INTEGER", false, 0, null, 1));
        _columnsCurvetransaction.put("credit_merchant_transaction_id", new TableInfo.Column("credit_merchant_transaction_id", "TEXT", false, 0, null, 1));
        _columnsCurvetransaction.put("transactionLabel", new TableInfo.Column("transactionLabel", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("transactionType", new TableInfo.Column("transactionType", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("hasReceiptImage", new TableInfo.Column("hasReceiptImage", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("CategoryType", new TableInfo.Column("CategoryType", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("Direction", new TableInfo.Column("Direction", "TEXT", true, 0, null, 1));
        _columnsCurvetransaction.put("creditedAmount", new TableInfo.Column("creditedAmount", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("creditedAmountCurrency", new TableInfo.Column("creditedAmountCurrency", "TEXT", false, 0, null, 1));
        _columnsCurvetransaction.put("creditedExponent", new TableInfo.Column("creditedExponent", "INTEGER", true, 0, null, 1));
        // rateUsed is the only REAL column across the four tables, and it is NOT NULL, so every
        // transaction row stores a rate value.
        _columnsCurvetransaction.put("rateUsed", new TableInfo.Column("rateUsed", "REAL", true, 0, null, 1));
        _columnsCurvetransaction.put("isCryptoReward", new TableInfo.Column("isCryptoReward", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("cryptoRewardRequestId", new TableInfo.Column("cryptoRewardRequestId", "TEXT", false, 0, null, 1));
        _columnsCurvetransaction.put("transactionTime", new TableInfo.Column("transactionTime", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("isP2p", new TableInfo.Column("isP2p", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("declineReason", new TableInfo.Column("declineReason", "TEXT", false, 0, null, 1));
        _columnsCurvetransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCurvetransaction.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, 1));
        _columnsCurvetransaction.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCurvetransaction = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCurvetransaction = new HashSet<TableInfo.Index>(1);
        // The expected index covers transactionId alone and is non-unique, because the key is
        // transactionEventKey.
        _indicesCurvetransaction.add(new TableInfo.Index("index_curvetransaction_transactionId", false, Arrays.asList("transactionId"), Arrays.asList("ASC")));
        final TableInfo _infoCurvetransaction = new TableInfo("curvetransaction", _columnsCurvetransaction, _foreignKeysCurvetransaction, _indicesCurvetransaction);
        final TableInfo _existingCurvetransaction = TableInfo.read(_db, "curvetransaction");
        if (!_infoCurvetransaction.equals(_existingCurvetransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "curvetransaction(com.britenix.curve.v2.wallet.models.TransactionModel).\n"
                  + " Expected:\n" + _infoCurvetransaction + "\n"
                  + " Found:\n" + _existingCurvetransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(6);
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountries.put("dialCode", new TableInfo.Column("dialCode", "TEXT", true, 0, null, 1));
        _columnsCountries.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, 1));
        _columnsCountries.put("allowed", new TableInfo.Column("allowed", "INTEGER", true, 0, null, 1));
        _columnsCountries.put("loginMethod", new TableInfo.Column("loginMethod", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCountries = new HashSet(0);
        // Capacity 0 and nothing added: countries must have no secondary index, so creating one in
        // createAllTables alone would fail here.
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (!_infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.britenix.curve.v2.wallet.models.CountryModel).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // Reached only when all four tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5272c2669cbeafeec31bced01c9fe207", "aa750ee7f91b8c2f89e531175b426d95");
    // Packs the app context, the file name from the Room configuration and the RoomOpenHelper
    // callback into a SupportSQLiteOpenHelper configuration, so the delegate's create, upgrade and
    // open hooks run when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the factory carried in the Room configuration, so the SQLite implementation chosen at
    // build time produces the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The shadow-table and view maps are empty because none of the four tables is a full-text table
   * and no views are defined. A table left out of the name list would not notify observers when it
   * changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cards","profile","curvetransaction","countries");
  }

  /**
   * Deletes every row from the four tables but keeps the tables, indexes and room_master_table, so
   * no recreation or revalidation is needed afterwards.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries were
    // allowed at build time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cards`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `curvetransaction`");
      _db.execSQL("DELETE FROM `countries`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended, even when a DELETE fails.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped when a caller's
      // enclosing transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * that an instance of each was supplied when the database was built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardsDao.class, CardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because none of the auto migration steps below needs a spec object.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Eight single-version steps. Room chains them, so a file at version 33 runs 33→34 and onward
   * through 38→39. The last target equals the version given to the delegate, and raising that
   * version needs a new step for the added version.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new CurveDatabase_AutoMigration_31_32_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_32_33_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_33_34_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_34_35_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_35_36_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_36_37_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_37_38_Impl());
    _autoMigrations.add(new CurveDatabase_AutoMigration_38_39_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The lock-free first check serves most calls, and the second
   * check inside the lock stops two threads that both saw null from each building a DAO, so every
   * caller gets the same instance.
   */
  @Override
  public CardsDao cardDao() {
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        if(_cardsDao == null) {
          _cardsDao = new CardsDao_Impl(this);
        }
        return _cardsDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded single-instance pattern as cardDao, for the profile DAO.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded single-instance pattern as cardDao, for the transaction DAO.
   */
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded single-instance pattern as cardDao, for the countries DAO.
   */
  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountriesDao_Impl(this);
        }
        return _countriesDao;
      }
    }
  }
}
