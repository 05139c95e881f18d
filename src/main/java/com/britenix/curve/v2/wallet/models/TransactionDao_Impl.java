/*
 * Stores and reads TransactionModel rows in the transaction table through Room and SQLite. The
 * constructor builds three write helpers once: an insert-or-replace adapter, an update adapter
 * that finds the row by transactionEventKey, and a shared delete-all statement; each write method
 * runs one of them inside a database transaction. Each read builds a pooled RoomSQLiteQuery, binds
 * its arguments, and hands a Callable to an RxJava, coroutine Flow or suspend wrapper. Entity
 * reads look up column indices by name and copy all 30 columns into a new model, using the
 * converter fields for enums and dates. Callables given to the RxJava and Flow wrappers release
 * their statement in finalize, while the suspend reads release it in finally after their single
 * run.
 */
package com.britenix.curve.v2.wallet.models;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TransactionDao over one RoomDatabase. Every method shares the converter fields and
 * the three write helpers, so the object keeps no state per call beyond the pooled statements it
 * acquires and releases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // The database that every adapter, query, transaction and change observer in this class runs
  // against; the constructor binds each write helper to this same instance.
  private final RoomDatabase __db;

  // Converts the nullable aggregation_source column. Its toInt may return null, which the binders
  // store as SQL NULL, and on read toAggregationSource receives null whenever the column is NULL.
  private final TransactionAggregationSourceConverter __transactionAggregationSourceConverter = new TransactionAggregationSourceConverter();

  // Maps TransactionLabel to the integer stored in transactionLabel. The binders write that
  // integer with bindLong and no null branch, and getMonthlySpendByCardId compares the stored
  // integers directly in SQL, so a change to this encoding changes which rows that sum excludes.
  private final TransactionLabelConverter __transactionLabelConverter = new TransactionLabelConverter();

  // Turns TransactionType into the integer kept in the transactionType column and back again; both
  // adapters and every entity read share this one instance.
  private final TransactionTypeConverter __transactionTypeConverter = new TransactionTypeConverter();

  // Encodes the CategoryType column. fetchTransactionsByCategory filters on the raw stored
  // integer, so the int its callers pass must follow the same encoding as toInt here.
  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

  // Turns a Date into the long kept in transactionTime and into the BETWEEN bounds of the
  // date-range queries, and turns it back with toDate. The month queries divide the stored value
  // by 1000 before treating it as Unix seconds, so they read it as milliseconds.
  private final DateConverter __dateConverter = new DateConverter();

  // Insert helper compiled once in the constructor and reused by insertTransaction and
  // insertTransactions; it binds all 30 columns of a model.
  private final EntityInsertionAdapter __insertionAdapterOfTransactionModel;

  // Update helper whose handle() runs one UPDATE per model, finding the row by its
  // transactionEventKey rather than by transactionId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTransactionModel;

  // Pooled DELETE statement; acquire and release let nukeTransactions reuse one compiled statement
  // across calls instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfNukeTransactions;

  // Needs the database before any helper is created, because each adapter and the shared statement
  // are tied to it and compile their SQL against it.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionModel = new EntityInsertionAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key get
        // deleted and replaced by the new one, so writing the same transaction twice overwrites it
        // instead of throwing. The 30 placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `curvetransaction` (`transactionId`,`transactionEventKey`,`cardId`,`transactionName`,`cardCurrency`,`transactionAmount`,`fxCurrency`,`fxAmount`,`eligibleForCredit`,`credit_sequence`,`credit_terms`,`aggregation_source`,`credit_merchant_transaction_id`,`transactionLabel`,`transactionType`,`hasReceiptImage`,`CategoryType`,`Direction`,`creditedAmount`,`creditedAmountCurrency`,`creditedExponent`,`rateUsed`,`isCryptoReward`,`cryptoRewardRequestId`,`transactionTime`,`isP2p`,`declineReason`,`description`,`creation_date`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers match the column list in createQuery one for one; moving or adding a
      // column there means renumbering every bind call below, including the ones inside null
      // branches.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel entity) {
        // Columns 1 to 8 are bound with no null check, unlike the nullable columns from 9 onward,
        // so the model has to supply values for them.
        stmt.bindString(1, entity.getTransactionId());
        stmt.bindString(2, entity.getTransactionEventKey());
        stmt.bindString(3, entity.getCardId());
        stmt.bindString(4, entity.getTransactionName());
        stmt.bindString(5, entity.getCardCurrency());
        // The transactionAmount column is written from getCardAmount; on read the same column
        // feeds setCardAmount, so the two names refer to one value.
        stmt.bindLong(6, entity.getCardAmount());
        stmt.bindString(7, entity.getFxCurrency());
        stmt.bindLong(8, entity.getFxAmount());
        // The Boolean is three-valued on disk: null is stored as SQL NULL, true as 1 and false as
        // 0, so a credit flag that was never set stays distinct from false.
        final Integer _tmp;
        if (entity.getEligibleForCredit() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEligibleForCredit() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // Nullable Integer columns take bindNull rather than a default, so an unset credit
        // sequence or term reads back as null and not as 0.
        if (entity.getCreditSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCreditSequence());
        }
        if (entity.getCreditTerms() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getCreditTerms());
        }
        // The check runs on the converter's output rather than on the model field, since toInt
        // itself decides whether a source becomes NULL.
        final Integer _tmp_1 = __transactionAggregationSourceConverter.toInt(entity.getAggregationSource());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (entity.getMerchantTransactionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getMerchantTransactionId());
        }
        // Label, type and category are stored as their converters' int results with no null
        // branch, unlike aggregation_source above.
        stmt.bindLong(14, __transactionLabelConverter.toInt(entity.getTransactionLabel()));
        stmt.bindLong(15, __transactionTypeConverter.toInt(entity.getTransactionType()));
        // Primitive booleans have no null state, so they always store as 0 or 1.
        final int _tmp_2 = entity.getHasReceiptImage() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        stmt.bindLong(17, __categoryTypeConverter.toInt(entity.getCategoryType()));
        stmt.bindString(18, entity.getDirection());
        stmt.bindLong(19, entity.getCreditedAmount());
        if (entity.getCreditedAmountCurrency() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getCreditedAmountCurrency());
        }
        stmt.bindLong(21, entity.getCreditedExponent());
        // rateUsed is the one column bound as a double; every other number here goes through
        // bindLong.
        stmt.bindDouble(22, entity.getRateUsed());
        final int _tmp_3 = entity.isCryptoReward() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (entity.getCryptoRewardRequestId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getCryptoRewardRequestId());
        }
        // transactionTime holds the converter's long. The month queries read it as milliseconds
        // since the Unix epoch, so fromDate and those queries have to agree on that unit.
        stmt.bindLong(25, __dateConverter.fromDate(entity.getTransactionTime()));
        final int _tmp_4 = entity.isP2p() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        if (entity.getDeclineReason() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getDeclineReason());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getDescription());
        }
        // creation_date and modification_date are stored as raw longs with no converter, and come
        // back with getLong unchanged.
        stmt.bindLong(29, entity.getCreationDate());
        stmt.bindLong(30, entity.getModificationDate());
      }
    };
    // Update helper that rewrites all 30 columns of the row whose transactionEventKey equals the
    // model's, which sets the key column to its current value along with the rest.
    this.__updateAdapterOfTransactionModel = new EntityDeletionOrUpdateAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; because
        // updateTransaction then never reaches setTransactionSuccessful, the surrounding
        // transaction rolls back too. If no row carries the key, zero rows change and nothing is
        // thrown.
        return "UPDATE OR ABORT `curvetransaction` SET `transactionId` = ?,`transactionEventKey` = ?,`cardId` = ?,`transactionName` = ?,`cardCurrency` = ?,`transactionAmount` = ?,`fxCurrency` = ?,`fxAmount` = ?,`eligibleForCredit` = ?,`credit_sequence` = ?,`credit_terms` = ?,`aggregation_source` = ?,`credit_merchant_transaction_id` = ?,`transactionLabel` = ?,`transactionType` = ?,`hasReceiptImage` = ?,`CategoryType` = ?,`Direction` = ?,`creditedAmount` = ?,`creditedAmountCurrency` = ?,`creditedExponent` = ?,`rateUsed` = ?,`isCryptoReward` = ?,`cryptoRewardRequestId` = ?,`transactionTime` = ?,`isP2p` = ?,`declineReason` = ?,`description` = ?,`creation_date` = ?,`modification_date` = ? WHERE `transactionEventKey` = ?";
      }

      // Positions 1 to 30 bind exactly as in the insert adapter; position 31 is the extra WHERE
      // argument.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel entity) {
        stmt.bindString(1, entity.getTransactionId());
        stmt.bindString(2, entity.getTransactionEventKey());
        stmt.bindString(3, entity.getCardId());
        stmt.bindString(4, entity.getTransactionName());
        stmt.bindString(5, entity.getCardCurrency());
        stmt.bindLong(6, entity.getCardAmount());
        stmt.bindString(7, entity.getFxCurrency());
        stmt.bindLong(8, entity.getFxAmount());
        // Same three-way encoding as the insert path: a null flag becomes NULL, otherwise 1 for
        // true and 0 for false.
        final Integer _tmp;
        if (entity.getEligibleForCredit() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEligibleForCredit() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (entity.getCreditSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCreditSequence());
        }
        if (entity.getCreditTerms() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getCreditTerms());
        }
        // As on insert, the null test is applied to the converter's result, because the converter
        // may itself produce null for a source.
        final Integer _tmp_1 = __transactionAggregationSourceConverter.toInt(entity.getAggregationSource());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (entity.getMerchantTransactionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getMerchantTransactionId());
        }
        // Enum-backed columns are bound from their converters' ints exactly as the insert adapter
        // binds them, so a row written by either path reads back the same.
        stmt.bindLong(14, __transactionLabelConverter.toInt(entity.getTransactionLabel()));
        stmt.bindLong(15, __transactionTypeConverter.toInt(entity.getTransactionType()));
        final int _tmp_2 = entity.getHasReceiptImage() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        stmt.bindLong(17, __categoryTypeConverter.toInt(entity.getCategoryType()));
        stmt.bindString(18, entity.getDirection());
        stmt.bindLong(19, entity.getCreditedAmount());
        if (entity.getCreditedAmountCurrency() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getCreditedAmountCurrency());
        }
        stmt.bindLong(21, entity.getCreditedExponent());
        stmt.bindDouble(22, entity.getRateUsed());
        final int _tmp_3 = entity.isCryptoReward() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (entity.getCryptoRewardRequestId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getCryptoRewardRequestId());
        }
        // The time goes through the same fromDate as on insert, so an updated row sorts and
        // filters by transactionTime just as a freshly inserted one does.
        stmt.bindLong(25, __dateConverter.fromDate(entity.getTransactionTime()));
        final int _tmp_4 = entity.isP2p() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        if (entity.getDeclineReason() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getDeclineReason());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getDescription());
        }
        stmt.bindLong(29, entity.getCreationDate());
        stmt.bindLong(30, entity.getModificationDate());
        // Position 31 fills the WHERE clause and repeats position 2, so the row is located by the
        // model's current event key. A model whose event key was changed after it was read
        // therefore matches no row, and the update changes nothing.
        stmt.bindString(31, entity.getTransactionEventKey());
      }
    };
    // Shared statement that empties the table; it has no WHERE clause and takes no arguments.
    this.__preparedStmtOfNukeTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row; the table itself stays, so later inserts work without any setup.
        final String _query = "DELETE FROM curvetransaction";
        return _query;
      }
    };
  }

  // Writes one model through the insert-or-replace adapter inside its own transaction.
  @Override
  public void insertTransaction(final TransactionModel transaction) {
    // Room checks that no suspending coroutine transaction is active on this call, since this
    // method blocks and opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: the insert commits only if setTransactionSuccessful runs, and
    // an exception skips it so endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionModel.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransactions(final List<? extends TransactionModel> transactionArrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under one transaction, so a failure on any element rolls back the ones
      // written before it; an empty list writes nothing and still commits.
      __insertionAdapterOfTransactionModel.insert(transactionArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that shares this model's transactionEventKey.
  @Override
  public void updateTransaction(final TransactionModel transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE once for this model; its count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfTransactionModel.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every transaction row in a single transaction.
  @Override
  public void nukeTransactions() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the pool even when begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTransactions.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method does not use.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing here, after endTransaction, lets the next call reuse the compiled statement.
      __preparedStmtOfNukeTransactions.release(_stmt);
    }
  }

  // Emits a list with at most one model: the newest row whose cardId equals either argument, again
  // after each change to the table.
  @Override
  public Flowable fetchLastTransactionByCardId(String from_wallet,
      String from_card) {
    // ORDER BY transactionTime DESC with LIMIT 1 keeps the latest row; if two rows share the same
    // time, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM curvetransaction WHERE cardId = ? OR cardId = ? ORDER BY transactionTime DESC LIMIT 1";
    // The 2 passed to acquire matches the two placeholders; the query object comes from Room's
    // pool and is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from_wallet);
    _argIndex = 2;
    // A null from_card is bound as SQL NULL, and cardId = NULL is never true in SQL, so the filter
    // falls back to from_wallet alone. Example: arguments ("w1", null) return the newest row for
    // w1 and ignore the second test.
    if (from_card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_card);
    }
    // createFlowable watches the listed table: it runs the Callable once on subscription and again
    // after each committed change to that table, emitting a fresh list each time. The false flag
    // means the read does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"curvetransaction"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // DBUtil.query runs the already-bound statement; false asks for no cursor copy and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name, so reordering the table's columns does not break
          // this read, while a renamed or missing column throws before any row is read.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          // The transactionAmount column is the one that ends up in the model's card amount.
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          // The column named CategoryType is found by its exact name here; the result set keeps
          // the spelling from the table definition.
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Sized to the row count, which here is 0 or 1; with no match the loop never runs and an
          // empty list is emitted rather than null.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext reads the next row
          // in ORDER BY order.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            // A fresh model per row; it is filled only through setters, one column at a time.
            _item = new TransactionModel();
            final String _tmpTransactionId;
            // Text columns read without a null check here are the ones the binders write with
            // bindString and no null branch.
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // Amounts come back as longs, the same width they were bound with, so no value is
            // narrowed on the way back.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            // NULL is tested first because getInt cannot tell NULL apart from a stored 0, and this
            // column has three states.
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Any nonzero stored value counts as true: 1 or 2 read as true, 0 as false, NULL as
            // null.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            // A NULL sequence stays null in the model instead of becoming 0, matching the bindNull
            // on write.
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // aggregation_source can be NULL, so a null Integer is passed to the converter and it
            // decides what that becomes.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The converter receives the raw integer or null and returns the enum value the model
            // stores.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            // A credit merchant id is optional: NULL stays null rather than becoming an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // transactionLabel is read with no null test, since the binders always write it with
            // bindLong.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            // toCategoryLabel reverses the label converter's toInt from the write path.
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The transactionType column decodes to a TransactionType, while the column named
            // CategoryType below decodes to a CategoryType.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // hasReceiptImage comes back as 0 or 1 and any nonzero value becomes true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            // The column is named CategoryType but holds the CategoryType code written by
            // __categoryTypeConverter.toInt.
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            // Direction is read as plain text; getMonthlySpendByCardId compares this same column
            // against 'credit' in SQL.
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // creditedAmount is a plain long, so a stored 0 and an unset amount look the same
            // here.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // The credit currency is optional and keeps its NULL as a null string.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // creditedExponent comes back as an int next to creditedAmount; this read does no
            // arithmetic with the two.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate comes back as the double it was stored as.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // isCryptoReward follows the same 0-or-nonzero rule as the other primitive flags.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The raw stored long is read first and only then turned into a Date.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            // toDate reverses the fromDate call from the write path, so the model gets back the
            // time it was written with.
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // isP2p uses the primitive flag rule: 0 becomes false, anything else true.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // A decline reason is optional and stays null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // Both audit timestamps are copied through as raw longs with no Date conversion.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Appended in cursor order, so the list keeps the ORDER BY from the SQL.
            _result.add(_item);
          }
          // The same list object is handed to the Flowable for this run; the next run builds a new
          // one.
          return _result;
        } finally {
          // The cursor closes on every path, including an exception while mapping; the statement
          // stays open because the Flowable may run the query again.
          _cursor.close();
        }
      }

      // Releasing in finalize, when the Callable is garbage collected, is needed because the
      // Flowable can call call() many times, so releasing after one run would break later runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits, and re-emits after each change to the table, every transaction of the current calendar
  // month whose cardId equals either argument, newest first.
  @Override
  public Flowable fetchMonthlyTransactionsByCardId(String from_wallet,
      String from_card) {
    // transactionTime/1000 is integer division from milliseconds to seconds (1999 ms becomes 1 s),
    // datetime(..., 'unixepoch') turns it into a UTC timestamp, and strftime('%m %Y', ...) keeps
    // only a two-digit month and four-digit year. 'now' goes through the same format with no
    // 'localtime' modifier, so the month boundary is the UTC one.
    final String _sql = "SELECT * FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') AND (cardId = ? OR cardId = ?)  ORDER BY transactionTime DESC";
    // Two placeholders in the SQL, so the pooled query is acquired with 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // from_wallet always takes the first card slot in the OR.
    _statement.bindString(_argIndex, from_wallet);
    _argIndex = 2;
    // A null second card is bound as NULL and matches nothing, leaving only the month filter and
    // from_wallet.
    if (from_card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_card);
    }
    // 'now' is evaluated each time the query runs, and it only runs on subscription or after a
    // table change, so when the month rolls over the list stays on the old month until the next
    // change or a new subscription.
    return RxRoom.createFlowable(__db, false, new String[]{"curvetransaction"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // The month and card arguments are already bound, so each re-run of the Callable reuses
        // the same filters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once per run, before any row is read; each row below reuses these indices.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          // This lookup finds the transactionAmount column for the card amount.
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          // The category column's index is found by name exactly as in the other entity reads.
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Sized to however many rows fall in the current month; a month with no rows gives an
          // empty list.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // Rows arrive newest first, as the ORDER BY in the SQL asks.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            // The transaction id is taken as stored; this read neither checks it for null nor
            // trims it.
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // The card amount comes from the transactionAmount column as a long.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            // Tested for NULL before reading so the model can keep "not known" apart from "not
            // eligible".
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Example: a stored 1 becomes TRUE, a stored 0 becomes FALSE, and NULL becomes null.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            // A NULL credit sequence reads back as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL aggregation source passes null on to the converter.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The converter turns the stored integer, or null, back into the model's enum.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            // NULL in credit_merchant_transaction_id leaves the model's merchant id null.
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read without a null test because it is always written.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type column is decoded with the same converter instance that encoded it.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is stored as 0 or 1, and any nonzero value reads as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // Read without a null test, matching the write path, which always binds this column.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            // Direction text comes back as it was stored, including its letter case.
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // An unset credit currency stays null in the model.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent is read as an int with no change to it.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is read back as a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // A nonzero crypto-reward flag reads as true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // Raw milliseconds are read first; the same unit the month filter divided by 1000.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            // Converted back to a Date with the converter used on write.
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // The p2p flag reads as true for any nonzero value.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // A missing decline reason is kept as null.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation time is a raw long with no conversion.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Rows are added in the order the cursor yields them.
            _result.add(_item);
          }
          // The list for this run goes to the Flowable's subscriber.
          return _result;
        } finally {
          // Only the cursor closes here; the query stays usable for the next table change.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this Callable is collected, since
      // repeated emissions need it alive.
      @Override
      public void finalize() {
        // After release the statement's bindings are gone, so no later run of this Callable may
        // happen.
        _statement.release();
      }
    });
  }

  // Emits the newest rows for either card id, capped by limit, and again after each change to the
  // table.
  @Override
  public Flowable fetchRecentTransactionsByCardId(String from_wallet,
      String from_card, int limit) {
    // LIMIT takes a bound value: 0 gives an empty list, and in SQLite a negative limit means no
    // cap, so -1 returns every matching row.
    final String _sql = "SELECT * FROM curvetransaction WHERE (cardId = ? OR cardId = ?) ORDER BY transactionTime DESC LIMIT ?";
    // Three placeholders: two card ids and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from_wallet);
    _argIndex = 2;
    // A null second id binds NULL, which never equals a cardId, so only from_wallet rows are
    // counted toward the limit.
    if (from_card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_card);
    }
    // The limit sits in the third slot, after both card ids.
    _argIndex = 3;
    // The int limit is widened to a long for binding.
    _statement.bindLong(_argIndex, limit);
    // Same observation scheme as the other Flowables: one run on subscription and one after each
    // table change.
    return RxRoom.createFlowable(__db, false, new String[]{"curvetransaction"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs with the three bound arguments; no transaction and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 30 column indices are found by name before the first row.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Presized to the row count, which is at most the limit when the limit is zero or
          // positive.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // Rows come in descending transactionTime order, so the first list element is the
          // newest.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // transactionAmount fills the model's card amount.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            // NULL is checked before the int read to keep the three-state flag.
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Nonzero means eligible; 0 means not eligible; NULL leaves it unknown.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source goes to the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The source enum comes from the converter's reverse mapping.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label code read here is the same integer the write path stored.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type column is decoded by the type converter shared with the write path.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // Receipt flag: nonzero reads as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The CategoryType code is read without a null test.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // creditedAmount is read as a plain long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // A NULL credited currency becomes a null string.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent comes back as an int.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The exchange rate comes back as a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // The crypto flag uses the nonzero rule.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The raw time value is read as a long before conversion.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // Any nonzero p2p value reads as true.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // The decline reason may be NULL and then stays null.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied as a long.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Appending keeps the cursor's newest-first order.
            _result.add(_item);
          }
          // Returns up to limit models for this emission.
          return _result;
        } finally {
          // The cursor closes even if mapping throws; the statement stays for re-runs.
          _cursor.close();
        }
      }

      // Released only when the Callable is collected, since the Flowable keeps reusing it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one transaction by transactionId; the returned Maybe yields the model, or completes
  // with no value when no row matches.
  @Override
  public Maybe fetchTransactionById(String transactionId) {
    // LIMIT 1 caps the result at a single row even if several rows share the id.
    final String _sql = "SELECT * FROM curvetransaction WHERE transactionId = ? LIMIT 1";
    // One placeholder, so the pooled query is acquired with 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text and compared exactly, so letter case must match.
    _statement.bindString(_argIndex, transactionId);
    // Maybe.fromCallable runs the Callable on each subscription and, when it returns null,
    // completes without a value instead of failing. It does not watch the table, so later changes
    // are not pushed.
    return Maybe.fromCallable(new Callable<TransactionModel>() {
      @Override
      public TransactionModel call() throws Exception {
        // Runs the lookup with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name, as in the list-returning reads.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // A single model, or null when the cursor is empty.
          final TransactionModel _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            // Only one model is built because the SQL limits the result to one row.
            _result = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _result.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _result.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _result.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _result.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // The card amount comes from the transactionAmount column.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _result.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _result.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _result.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            // NULL is tested first so the flag can stay unknown.
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Example: 0 gives FALSE, 5 gives TRUE, NULL gives null.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _result.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _result.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _result.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL aggregation source stays null going into the converter.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The converter maps the stored integer, or null, back to the enum.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _result.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _result.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label is read as a plain int because it is always written.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _result.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type converter decodes the stored type integer.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _result.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // Any nonzero receipt value reads as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _result.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read directly from its column.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _result.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _result.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // creditedAmount is read as a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _result.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // A NULL credited currency becomes null.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _result.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _result.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is read as a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _result.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // Any nonzero crypto-reward value reads as true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _result.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _result.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // Raw time is read as a long, then converted.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _result.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // Any nonzero p2p value reads as true.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _result.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // A NULL decline reason stays null.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _result.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied as a raw long.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _result.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            // null here makes the Maybe complete empty, so subscribers see completion with no item
            // instead of an error.
            _result = null;
          }
          // Either the filled model or null, as described above.
          return _result;
        } finally {
          // The cursor closes even if mapping fails partway.
          _cursor.close();
        }
      }

      // The query is released on collection because the Maybe may be subscribed more than once and
      // each subscription reruns it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine counterpart of fetchLastTransactionByCardId: a Flow of a list holding at most the
  // newest row for either card id.
  @Override
  public Flow<List<TransactionModel>> fetchLastTransactionByCard(String from_wallet,
      String from_card) {
    // Same SQL as the Flowable version, so both return the same row for the same arguments and
    // table contents.
    final String _sql = "SELECT * FROM curvetransaction WHERE cardId = ? OR cardId = ? ORDER BY transactionTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from_wallet);
    _argIndex = 2;
    // A null from_card binds NULL and so matches no row; only from_wallet then filters.
    if (from_card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_card);
    }
    // createFlow is cold: it runs the Callable when collected and again after each change to the
    // listed table, emitting each result; false means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"curvetransaction"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs the bound query; the Flow's machinery decides which thread this happens on.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name lookups run once per emission, before the row loop.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Sized by row count, which is 0 or 1 here; with no match the Flow emits an empty list.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // At most one pass, since LIMIT 1 caps the cursor.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // transactionAmount feeds the card amount.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Three-state mapping of the credit flag: NULL to null, 0 to false, other values to
            // true.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source stays null for the converter.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The converter turns the integer, or null, into the enum.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read directly from its column.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The stored type integer is decoded by the type converter.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is true for any nonzero value.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read with no null test.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is read as a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // A NULL credited currency stays null.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is read as a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // The crypto flag is true when nonzero.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The stored time long is read before conversion.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // The p2p flag is true when nonzero.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // A NULL decline reason stays null.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied as a raw long.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Added in cursor order.
            _result.add(_item);
          }
          // This list becomes the Flow's next emission.
          return _result;
        } finally {
          // Closing the cursor here leaves the statement ready for the next emission.
          _cursor.close();
        }
      }

      // The Flow can rerun the Callable after each change, so the statement is released only when
      // the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine counterpart of fetchRecentTransactionsByCardId: a Flow of up to limit newest rows
  // for either card id, re-emitted after each table change.
  @Override
  public Flow<List<TransactionModel>> fetchRecentTransactionsByCard(String from_wallet,
      String from_card, int limit) {
    // Identical SQL to the Flowable version; a limit of 0 yields an empty list and a negative
    // limit removes the cap in SQLite.
    final String _sql = "SELECT * FROM curvetransaction WHERE (cardId = ? OR cardId = ?) ORDER BY transactionTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from_wallet);
    _argIndex = 2;
    // A null second id binds NULL and drops out of the OR.
    if (from_card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_card);
    }
    _argIndex = 3;
    // The limit is bound last, into the third placeholder.
    _statement.bindLong(_argIndex, limit);
    // Cold Flow that reruns the Callable after each table change; false means no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"curvetransaction"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Executes with all three arguments already bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name, so column order in the table does not matter.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Presized to the cursor's row count.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // Rows come newest first.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // transactionAmount goes into the card amount.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // A stored 0 means not eligible, NULL means unknown, and other values mean eligible.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source passes through to the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The source enum is rebuilt from the stored integer.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read directly.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type integer goes through the type converter.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is true for nonzero values.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read from the CategoryType column.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // The credited currency may be NULL.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is read back as a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            // Nonzero marks a crypto reward.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The time long is read, then turned back into a Date.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // Nonzero marks a p2p transaction.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // The decline reason may be NULL.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied unchanged.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Appended in newest-first order.
            _result.add(_item);
          }
          // Emitted as this run's result.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection so that later emissions can rerun the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of this card's spend for the current calendar month, one entry per card currency,
  // re-emitted after each table change.
  @Override
  public Flow<List<CardMonthlySpend>> getMonthlySpendByCardId(String cardId) {
    // Sums transactionAmount for the current UTC month, leaving out rows whose direction is
    // 'credit' and rows with the listed transactionLabel codes, and groups by cardId and
    // cardCurrency. Example: this month's non-credit rows of 500 and 250 in one currency and 100
    // in another give two rows, 750 and 100. direction matches the Direction column because SQLite
    // column names ignore case.
    final String _sql = "SELECT cardId, SUM(transactionAmount) as monthlySpend, cardCurrency FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') AND cardId = ? AND direction != 'credit' AND transactionLabel != 6 AND transactionLabel != 8 AND transactionLabel != 9 AND transactionLabel != 10 GROUP BY cardId, cardCurrency";
    // A single placeholder, the card id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The card id is compared exactly; grouping then yields one row per currency for that card.
    _statement.bindString(_argIndex, cardId);
    // Same cold Flow as the entity reads, but the Callable builds CardMonthlySpend values instead
    // of models.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"curvetransaction"}, new Callable<List<CardMonthlySpend>>() {
      @Override
      public List<CardMonthlySpend> call() throws Exception {
        // No indices are looked up by name here; the reads below go by position.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A card with no qualifying rows this month produces no group, so the Flow emits an
          // empty list rather than a zero total.
          final List<CardMonthlySpend> _result = new ArrayList<CardMonthlySpend>(_cursor.getCount());
          // One pass per card and currency group.
          while (_cursor.moveToNext()) {
            final CardMonthlySpend _item;
            final String _tmpCardId;
            // Position 0 is cardId, the first item in the SELECT list; reordering that list would
            // shift these reads.
            _tmpCardId = _cursor.getString(0);
            final long _tmpSpend;
            // Position 1 is the SUM, read as a long in the same units as transactionAmount.
            _tmpSpend = _cursor.getLong(1);
            final String _tmpCurrency;
            // Position 2 is cardCurrency, the third SELECT item.
            _tmpCurrency = _cursor.getString(2);
            // Arguments follow the order card id, spend, currency.
            _item = new CardMonthlySpend(_tmpCardId,_tmpSpend,_tmpCurrency);
            _result.add(_item);
          }
          // One entry per currency that this card spent in this month.
          return _result;
        } finally {
          // Closes the cursor; the statement is kept for later emissions.
          _cursor.close();
        }
      }

      // Released only when collected, since each table change reruns this aggregate.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flowable of this month's summed transactionAmount per card and currency, across all cards.
  @Override
  public Flowable getMonthlySpendAllCards() {
    // Unlike getMonthlySpendByCardId, this query has no direction or label filter, so credits and
    // every label count in the sum. Example: a 300 spend and a 100 row with direction 'credit' on
    // one card and currency sum to 400 here, but to 300 in the single-card query.
    final String _sql = "SELECT cardId, SUM(transactionAmount) as monthlySpend, cardCurrency FROM curvetransaction WHERE strftime('%m %Y',  datetime((transactionTime/1000), 'unixepoch')) = strftime('%m %Y', 'now') GROUP BY cardId, cardCurrency";
    // No placeholders, so acquire is given 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on each table change, which also picks up a new month once the data changes.
    return RxRoom.createFlowable(__db, false, new String[]{"curvetransaction"}, new Callable<List<CardMonthlySpend>>() {
      @Override
      public List<CardMonthlySpend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no rows this month the list is empty.
          final List<CardMonthlySpend> _result = new ArrayList<CardMonthlySpend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardMonthlySpend _item;
            final String _tmpCardId;
            // Columns are read by position, in SELECT-list order: card, sum, currency.
            _tmpCardId = _cursor.getString(0);
            final long _tmpSpend;
            _tmpSpend = _cursor.getLong(1);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(2);
            // Same constructor order as in the single-card query.
            _item = new CardMonthlySpend(_tmpCardId,_tmpSpend,_tmpCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection for later runs of the aggregate.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of how many rows the given card id has in the table, re-emitted after each table change.
  @Override
  public Flow<Long> getTransactionsForFundingSource(String cardId) {
    // Because of the WHERE, every counted row has this cardId, so GROUP BY forms at most one
    // group; with zero rows it forms none and the cursor is empty. LIMIT 1 caps the result at that
    // one row.
    final String _sql = "SELECT COUNT(cardId) as transactions FROM curvetransaction WHERE cardId = ? GROUP BY cardId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The card id fills the one placeholder.
    _statement.bindString(_argIndex, cardId);
    // The Callable returns a boxed Long, emitted once per run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"curvetransaction"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // A row exists only when the card has at least one transaction.
          if (_cursor.moveToFirst()) {
            // Column 0 is the COUNT result.
            _result = _cursor.getLong(0);
          } else {
            // No row for this card means it has no transactions.
            _result = 0L;
          }
          return _result;
        } finally {
          // Closing the cursor leaves the statement for the next run.
          _cursor.close();
        }
      }

      // Released on collection because the Flow may run the count many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of one card's transactions whose time falls between two dates, newest first;
  // it runs once per call.
  @Override
  public Object fetchTransactionsByCard(String cardId, Date startDate, Date endDate,
      Continuation<? super List<? extends TransactionModel>> $completion) {
    // BETWEEN includes both ends, so rows exactly at startDate or endDate match; if startDate is
    // later than endDate, no row matches and the list is empty.
    final String _sql = "SELECT * FROM curvetransaction WHERE ((transactionTime BETWEEN ? AND ?) AND cardId = ?) ORDER BY transactionTime DESC";
    // Three placeholders: start, end, card id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both bounds go through the same fromDate as the stored times, so they compare in the same
    // unit.
    _statement.bindLong(_argIndex, __dateConverter.fromDate(startDate));
    _argIndex = 2;
    // The end bound fills the second placeholder.
    _statement.bindLong(_argIndex, __dateConverter.fromDate(endDate));
    _argIndex = 3;
    // The card id is compared exactly.
    _statement.bindString(_argIndex, cardId);
    // The signal is passed to execute along with the continuation, which ties it to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // execute suspends the caller until the Callable's list is ready and resumes it through
    // $completion; false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs once with the date range and card bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name before the single pass over the rows.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // An empty range or an unknown card gives an empty list, not null.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // Rows arrive newest first within the range.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            // transactionAmount fills the card amount.
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Three-state credit flag: NULL stays null, 0 is false, other values true.
            _tmpEligibleForCredit = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_3;
            // A NULL source reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The source enum comes back through the converter.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_3);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_4;
            // The label integer is read directly.
            _tmp_4 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_4);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type converter decodes the stored type integer.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_5);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_6;
            // The receipt flag is true when nonzero.
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_6 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_7;
            // The category integer is read without a null test.
            _tmp_7 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_7);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            // A NULL credit currency stays null.
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_8;
            // The crypto flag is true when nonzero.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_8 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_9;
            // The raw time long is read, the same value BETWEEN compared.
            _tmp_9 = _cursor.getLong(_cursorIndexOfTransactionTime);
            // Converted back into a Date for the model.
            _tmpTransactionTime = __dateConverter.toDate(_tmp_9);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_10;
            // The p2p flag is true when nonzero.
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_10 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // The decline reason may be NULL.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied as a raw long.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Appending keeps the newest-first order.
            _result.add(_item);
          }
          // This single result resumes the suspended caller.
          return _result;
        } finally {
          // The cursor closes even if mapping throws.
          _cursor.close();
          // The statement is released right after the one run, since this Callable is never called
          // again; the Flow and RxJava reads instead wait for finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of transactions with a given category integer whose time falls inside a date
  // range, newest first.
  @Override
  public Object fetchTransactionsByCategory(int is, Date startDate, Date endDate,
      Continuation<? super List<? extends TransactionModel>> $completion) {
    // categoryType matches the CategoryType column because SQLite column names ignore case;
    // BETWEEN includes both date bounds.
    final String _sql = "SELECT * FROM curvetransaction WHERE ((transactionTime BETWEEN ? AND ?) AND categoryType = ?) ORDER BY transactionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Start and end go through fromDate, so they share the stored unit.
    _statement.bindLong(_argIndex, __dateConverter.fromDate(startDate));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __dateConverter.fromDate(endDate));
    _argIndex = 3;
    // is must be the integer form that the category converter's toInt writes; a value no row
    // carries gives an empty list.
    _statement.bindLong(_argIndex, is);
    // Handed to execute together with the continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends until the list is built; no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs once with range and category bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name, one lookup per column.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Presized to the number of matching rows.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            // The card amount comes from transactionAmount.
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Eligibility stays null when the column is NULL.
            _tmpEligibleForCredit = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_3;
            // A NULL aggregation source passes to the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            // The converter rebuilds the enum.
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_3);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_4;
            // The label integer is read directly.
            _tmp_4 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_4);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The stored type is decoded by the type converter.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_5);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_6 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_7;
            // The integer this query filtered on is read again here.
            _tmp_7 = _cursor.getInt(_cursorIndexOfCategoryType);
            // Decoded back to the enum, so every returned model carries the requested category.
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_7);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent is an int.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_8 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_9;
            // The time long is read before conversion.
            _tmp_9 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_9);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_10;
            // The p2p flag is true when nonzero.
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_10 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            // The decline reason may be NULL.
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            // The creation date is copied as a raw long.
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Added in cursor order, newest first.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes on every path.
          _cursor.close();
          // One-shot read, so the statement is released at once instead of in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of the whole table, newest first, with no filter or limit.
  @Override
  public Object fetchTransactions(
      Continuation<? super List<? extends TransactionModel>> $completion) {
    // No WHERE and no LIMIT: the list grows with the table, and an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM curvetransaction ORDER BY transactionTime DESC";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute along with the continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends until every row is mapped; no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs the full-table query once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name before the loop.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Presized to the full row count.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // One pass per stored transaction, newest first.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            // The card amount comes from transactionAmount.
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // A NULL credit flag stays null; 0 is false and other values are true.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read directly.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is true when nonzero.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read from CategoryType.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent is an int.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The raw time long feeds the converter.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // The p2p flag is true when nonzero.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            // A NULL description stays null.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            // The modification date is copied as a raw long.
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // The model goes into the list in newest-first order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes on every path.
          _cursor.close();
          // The statement is released after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of one row, resuming the caller with a model or with null when the table is
  // empty.
  @Override
  public Object getLatestTransaction(Continuation<? super TransactionModel> $completion) {
    // LIMIT 1 returns at most one row, and the query has no WHERE clause.
    final String _sql = "SELECT * FROM curvetransaction LIMIT 1";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute along with the continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends until the single row, or its absence, is known.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionModel>() {
      @Override
      public TransactionModel call() throws Exception {
        // Runs the one-row query once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name, as in the list reads.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // A single model, or null when nothing is stored.
          final TransactionModel _result;
          // false means the table is empty, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            // At most one model, because of LIMIT 1.
            _result = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _result.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _result.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _result.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _result.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // The card amount comes from transactionAmount.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _result.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _result.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _result.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // The flag stays null when the column is NULL.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _result.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _result.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _result.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source passes through as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _result.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _result.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read directly.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _result.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The type integer is decoded by the type converter.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _result.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is true when nonzero.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _result.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read without a null test.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _result.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _result.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _result.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _result.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent is an int.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _result.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _result.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _result.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _result.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The time long is read, then converted.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _result.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // The p2p flag is true when nonzero.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _result.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _result.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            // A NULL description stays null.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _result.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            // The modification date is copied as a raw long.
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            // An empty table resumes the caller with null, so callers must handle a missing
            // result.
            _result = null;
          }
          // The model or null goes back through the continuation.
          return _result;
        } finally {
          // The cursor closes on every path.
          _cursor.close();
          // The statement is released at once, since this Callable runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Single holding a list of at most one row from the same one-row query as getLatestTransaction.
  @Override
  public Single<List<TransactionModel>> getLastTransaction() {
    // Same SQL as getLatestTransaction; the answer is wrapped in a list instead of a nullable
    // model.
    final String _sql = "SELECT * FROM curvetransaction LIMIT 1";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the query per subscription and does not watch the table, so later changes
    // are not pushed; an empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        // Runs the one-row query with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by name.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransactionEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionEventKey");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfCardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCurrency");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAmount");
          final int _cursorIndexOfFxCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fxCurrency");
          final int _cursorIndexOfFxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fxAmount");
          final int _cursorIndexOfEligibleForCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleForCredit");
          final int _cursorIndexOfCreditSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_sequence");
          final int _cursorIndexOfCreditTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_terms");
          final int _cursorIndexOfAggregationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregation_source");
          final int _cursorIndexOfMerchantTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_merchant_transaction_id");
          final int _cursorIndexOfTransactionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLabel");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfHasReceiptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReceiptImage");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "Direction");
          final int _cursorIndexOfCreditedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmount");
          final int _cursorIndexOfCreditedAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedAmountCurrency");
          final int _cursorIndexOfCreditedExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedExponent");
          final int _cursorIndexOfRateUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "rateUsed");
          final int _cursorIndexOfIsCryptoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isCryptoReward");
          final int _cursorIndexOfCryptoRewardRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoRewardRequestId");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfIsP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "isP2p");
          final int _cursorIndexOfDeclineReason = CursorUtil.getColumnIndexOrThrow(_cursor, "declineReason");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Presized to 0 or 1.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          // At most one pass, because of LIMIT 1.
          while (_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTransactionEventKey;
            _tmpTransactionEventKey = _cursor.getString(_cursorIndexOfTransactionEventKey);
            _item.setTransactionEventKey(_tmpTransactionEventKey);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            _item.setCardId(_tmpCardId);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.setTransactionName(_tmpTransactionName);
            final String _tmpCardCurrency;
            _tmpCardCurrency = _cursor.getString(_cursorIndexOfCardCurrency);
            _item.setCardCurrency(_tmpCardCurrency);
            final long _tmpCardAmount;
            // The card amount comes from transactionAmount.
            _tmpCardAmount = _cursor.getLong(_cursorIndexOfCardAmount);
            _item.setCardAmount(_tmpCardAmount);
            final String _tmpFxCurrency;
            _tmpFxCurrency = _cursor.getString(_cursorIndexOfFxCurrency);
            _item.setFxCurrency(_tmpFxCurrency);
            final long _tmpFxAmount;
            _tmpFxAmount = _cursor.getLong(_cursorIndexOfFxAmount);
            _item.setFxAmount(_tmpFxAmount);
            final Boolean _tmpEligibleForCredit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEligibleForCredit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEligibleForCredit);
            }
            // Three-state credit flag: NULL, 0 or nonzero.
            _tmpEligibleForCredit = _tmp == null ? null : _tmp != 0;
            _item.setEligibleForCredit(_tmpEligibleForCredit);
            final Integer _tmpCreditSequence;
            if (_cursor.isNull(_cursorIndexOfCreditSequence)) {
              _tmpCreditSequence = null;
            } else {
              _tmpCreditSequence = _cursor.getInt(_cursorIndexOfCreditSequence);
            }
            _item.setCreditSequence(_tmpCreditSequence);
            final Integer _tmpCreditTerms;
            if (_cursor.isNull(_cursorIndexOfCreditTerms)) {
              _tmpCreditTerms = null;
            } else {
              _tmpCreditTerms = _cursor.getInt(_cursorIndexOfCreditTerms);
            }
            _item.setCreditTerms(_tmpCreditTerms);
            final AggregationSource _tmpAggregationSource;
            final Integer _tmp_1;
            // A NULL source reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfAggregationSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAggregationSource);
            }
            _tmpAggregationSource = __transactionAggregationSourceConverter.toAggregationSource(_tmp_1);
            _item.setAggregationSource(_tmpAggregationSource);
            final String _tmpMerchantTransactionId;
            if (_cursor.isNull(_cursorIndexOfMerchantTransactionId)) {
              _tmpMerchantTransactionId = null;
            } else {
              _tmpMerchantTransactionId = _cursor.getString(_cursorIndexOfMerchantTransactionId);
            }
            _item.setMerchantTransactionId(_tmpMerchantTransactionId);
            final TransactionLabel _tmpTransactionLabel;
            final int _tmp_2;
            // The label integer is read directly.
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransactionLabel);
            _tmpTransactionLabel = __transactionLabelConverter.toCategoryLabel(_tmp_2);
            _item.setTransactionLabel(_tmpTransactionLabel);
            final TransactionType _tmpTransactionType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionType);
            // The stored type is decoded by the type converter.
            _tmpTransactionType = __transactionTypeConverter.toCategoryType(_tmp_3);
            _item.setTransactionType(_tmpTransactionType);
            final boolean _tmpHasReceiptImage;
            final int _tmp_4;
            // The receipt flag is true when nonzero.
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasReceiptImage);
            _tmpHasReceiptImage = _tmp_4 != 0;
            _item.setHasReceiptImage(_tmpHasReceiptImage);
            final CategoryType _tmpCategoryType;
            final int _tmp_5;
            // The category integer is read from CategoryType.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCategoryType);
            _tmpCategoryType = __categoryTypeConverter.toCategoryType(_tmp_5);
            _item.setCategoryType(_tmpCategoryType);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final long _tmpCreditedAmount;
            // The credited amount is a long.
            _tmpCreditedAmount = _cursor.getLong(_cursorIndexOfCreditedAmount);
            _item.setCreditedAmount(_tmpCreditedAmount);
            final String _tmpCreditedAmountCurrency;
            if (_cursor.isNull(_cursorIndexOfCreditedAmountCurrency)) {
              _tmpCreditedAmountCurrency = null;
            } else {
              _tmpCreditedAmountCurrency = _cursor.getString(_cursorIndexOfCreditedAmountCurrency);
            }
            _item.setCreditedAmountCurrency(_tmpCreditedAmountCurrency);
            final int _tmpCreditedExponent;
            // The exponent is an int.
            _tmpCreditedExponent = _cursor.getInt(_cursorIndexOfCreditedExponent);
            _item.setCreditedExponent(_tmpCreditedExponent);
            final double _tmpRateUsed;
            // The rate is a double.
            _tmpRateUsed = _cursor.getDouble(_cursorIndexOfRateUsed);
            _item.setRateUsed(_tmpRateUsed);
            final boolean _tmpIsCryptoReward;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCryptoReward);
            _tmpIsCryptoReward = _tmp_6 != 0;
            _item.setCryptoReward(_tmpIsCryptoReward);
            final String _tmpCryptoRewardRequestId;
            if (_cursor.isNull(_cursorIndexOfCryptoRewardRequestId)) {
              _tmpCryptoRewardRequestId = null;
            } else {
              _tmpCryptoRewardRequestId = _cursor.getString(_cursorIndexOfCryptoRewardRequestId);
            }
            _item.setCryptoRewardRequestId(_tmpCryptoRewardRequestId);
            final Date _tmpTransactionTime;
            final long _tmp_7;
            // The raw time long is read for conversion.
            _tmp_7 = _cursor.getLong(_cursorIndexOfTransactionTime);
            _tmpTransactionTime = __dateConverter.toDate(_tmp_7);
            _item.setTransactionTime(_tmpTransactionTime);
            final boolean _tmpIsP2p;
            final int _tmp_8;
            // The p2p flag is true when nonzero.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsP2p);
            _tmpIsP2p = _tmp_8 != 0;
            _item.setP2p(_tmpIsP2p);
            final String _tmpDeclineReason;
            if (_cursor.isNull(_cursorIndexOfDeclineReason)) {
              _tmpDeclineReason = null;
            } else {
              _tmpDeclineReason = _cursor.getString(_cursorIndexOfDeclineReason);
            }
            _item.setDeclineReason(_tmpDeclineReason);
            final String _tmpDescription;
            // A NULL description stays null.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            // The modification date is copied as a raw long.
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            // Added in cursor order.
            _result.add(_item);
          }
          // An empty or one-element list, never null.
          return _result;
        } finally {
          // The cursor closes; the statement stays for later subscriptions.
          _cursor.close();
        }
      }

      // Released on collection because each new subscription to the Single reruns the same bound
      // query.
      @Override
      public void finalize() {
        // After this, no further subscription can run the query.
        _statement.release();
      }
    });
  }

  // Reports no converters that the database must supply from outside; every converter this class
  // uses is created with new in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
