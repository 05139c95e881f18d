/*
 * Stores CardModel objects in the SQLite table cards and reads them back. Nested values are
 * flattened into prefixed columns: CardItem, its Expiry, two optional balances and the monthly
 * spend. Enum-like and list fields become text through the converter fields. Writes share one
 * insertion adapter, or the shared delete statement, and run in explicit transactions on the
 * calling thread. Each read returns a lazy RxJava Flowable or Single, a Kotlin Flow or a
 * suspending call, and every row-reading query maps columns to objects by name in the same way.
 * Flowable and Flow reads re-run when the cards table changes, Single reads run once per
 * subscription, and each read keeps its bound query object until it releases it in finalize or,
 * for fetchCards, after its single run.
 */
package com.britenix.curve.v2.wallet.models;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvetec.credit.api.faafs.model.FaafsStatus;
import com.zalvetec.domain.entity.common.CurrencyType;
import com.britenix.curve.v2.wallet.entities.VerificationMethod;
import com.britenix.curve.v2.wallet.entities.VerificationStatus;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements CardsDao against one RoomDatabase. The 39 column names in the INSERT text, the 39
 * bind indices and the name lookups in each of the six row-reading queries all describe the same
 * table layout. A column added to cards must therefore be added in eight places: the column list,
 * a bind call with the next free index, and a lookup plus a read step in every row reader.
 * Otherwise the writers and readers stop agreeing.
 */
public final class CardsDao_Impl implements CardsDao {
  /**
   * The database that every statement and query runs against. It also provides the begin, success
   * and end transaction calls used by the writers, and the change tracking on the table name cards
   * that the Flowable and Flow reads subscribe to.
   */
  private final RoomDatabase __db;

  /**
   * One adapter shared by both insert methods. It holds the INSERT OR REPLACE text and the bind
   * logic, so inserting a single card and inserting a list write exactly the same columns in the
   * same order.
   */
  private final EntityInsertionAdapter<CardModel> __insertionAdapterOfCardModel;

  /**
   * Each converter is created once with the DAO and reused for every row that is bound or read.
   * This one turns the card type into text for column 6 and back again through toCardType.
   */
  private final CardTypeConverter __cardTypeConverter = new CardTypeConverter();

  /**
   * Maps the card scheme to and from the text in column 7. A null result from fromCardScheme is
   * stored as SQL NULL, and a NULL column reaches toCardScheme as null.
   */
  private final CardSchemeConverter __cardSchemeConverter = new CardSchemeConverter();

  /**
   * A single converter serves both verification columns, with separate methods per direction:
   * statusToString and stringToStatus for column 11, methodToString and stringToMethod for column
   * 12.
   */
  private final VerificationTypeConverter __verificationTypeConverter = new VerificationTypeConverter();

  /**
   * Serializes the whole balances list into the single text column 15 and rebuilds it with
   * toBalancesList. The list never gets rows of its own.
   */
  private final BalancesConverter __balancesConverter = new BalancesConverter();

  /**
   * Converts the direct credit funding source state to and from the text in column 16. A null
   * string on either side maps to or from SQL NULL.
   */
  private final DirectCreditStateConverter __directCreditStateConverter = new DirectCreditStateConverter();

  /**
   * Converts the banner type to and from column 17, with the same null-to-NULL handling as the
   * other optional converter columns.
   */
  private final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  /**
   * Converts the FaafsStatus value to and from column 18. A null string from
   * fromFaafsStatusConverter is stored as NULL.
   */
  private final FaafsStatusConverter __faafsStatusConverter = new FaafsStatusConverter();

  /**
   * Holder for the reusable DELETE statement. nukeCards acquires it before each use and gives it
   * back afterwards, so the statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeCards;

  /**
   * Only builds the insertion adapter and the shared delete statement around __db. No SQL runs
   * here, and the first query happens when a write or read method is called.
   */
  public CardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardModel = new EntityInsertionAdapter<CardModel>(__db) {
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row clashes with an existing row on a primary
        // key or unique constraint, SQLite deletes the old row and inserts the new one. Writing
        // the same card again overwrites it instead of failing. The column order here fixes the
        // bind indices: `type` is the fifth name, so value.getWalletItemType() is bound at index
        // 5, and `spentcurrencyType` is the last, at index 39.
        return "INSERT OR REPLACE INTO `cards` (`cardId`,`nickName`,`imageUrl`,`nameOnCard`,`type`,`cardType`,`scheme`,`defaultCurrencyCode`,`selected`,`removed`,`verificationStatus`,`verificationMethod`,`topUpEnabled`,`sendEmailReceipts`,`balances`,`directCreditFundingSourceState`,`bannerType`,`faafsStatus`,`termsUrl`,`description`,`creation_date`,`modification_date`,`fundingSourceId`,`firstSix`,`lastFour`,`month`,`year`,`balanceamount`,`balancecurrencyCode`,`balanceexponent`,`balancecurrencyType`,`points_balance_amount`,`points_balance_currencyCode`,`points_balance_exponent`,`points_balance_currencyType`,`spentamount`,`spentcurrencyCode`,`spentexponent`,`spentcurrencyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 39 placeholders for one CardModel. Plain fields go first, then the flattened
      // CardItem, then the monthly spend. Values passed to bindString or bindLong without a null
      // check must be present: the id, nickname, image URL, name on card, type and default
      // currency code. The CardItem, its Expiry and the monthly spend have their getters called
      // directly, so a null one throws NullPointerException and the surrounding insert fails.
      public void bind(SupportSQLiteStatement stmt, CardModel value) {
        // Indices 1 to 5 take the leading strings in the same order as the column list; none of
        // them has a NULL branch.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getNickName());
        stmt.bindString(3, value.getImageUrl());
        stmt.bindString(4, value.getNameOnCard());
        stmt.bindString(5, value.getWalletItemType());
        final String _tmp;
        // The card type becomes text through the converter. When the converter returns null,
        // column 6 is set to NULL, and the readers hand that null back to toCardType.
        _tmp = __cardTypeConverter.fromCardType(value.getCardType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __cardSchemeConverter.fromCardScheme(value.getScheme());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The default currency code at index 8 is bound directly, with no NULL branch.
        stmt.bindString(8, value.getDefaultCurrencyCode());
        final int _tmp_2;
        // Booleans are stored as integers, 1 for true and 0 for false. A selected card binds 1 at
        // index 9; the readers turn any nonzero value back into true.
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemoved() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // Verification status and method go through the converter and are bound as returned, with
        // no NULL branch, unlike the other converter-backed columns.
        stmt.bindString(11, __verificationTypeConverter.statusToString(value.getVerificationStatus()));
        stmt.bindString(12, __verificationTypeConverter.methodToString(value.getVerificationMethod()));
        final int _tmp_4;
        _tmp_4 = value.getTopUpEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSendEmailReceipts() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final String _tmp_6;
        // The balances list is serialized into one string. Column 15 is NULL when the converter
        // returns null, and the readers then pass null to toBalancesList.
        _tmp_6 = __balancesConverter.fromBalancesList(value.getBalances());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __directCreditStateConverter.fromDirectCreditStateConverter(value.getDirectCreditFundingSourceState());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __bannerTypeConverter.fromBannerTypeConverter(value.getBannerType());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __faafsStatusConverter.fromFaafsStatusConverter(value.getFaafsStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // termsUrl and description are optional plain strings, bound as NULL when absent so that
        // the readers' isNull tests restore null.
        if (value.getTermsUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTermsUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescription());
        }
        // Creation and modification dates are longs bound as they are. The readers restore them
        // through setters after the CardModel constructor has run, not through the constructor.
        stmt.bindLong(21, value.getCreationDate());
        stmt.bindLong(22, value.getModificationDate());
        // The embedded CardItem has no column of its own; its fields fill columns 23 to 35. Its
        // getters are called without a null check, so every CardModel written here must carry a
        // CardItem.
        final CardItem _tmpCardItem = value.getCardItem();
        // A missing fundingSourceId is stored as NULL. Under SQL comparison rules NULL never
        // equals a bound string, so such a card can never be found through
        // fetchCardByFundingSourceId. fetchCardByIdOrPotId can reach it only through its cardId.
        if (_tmpCardItem.getFundingSourceId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpCardItem.getFundingSourceId());
        }
        // First six and last four are optional strings, each stored as NULL when absent.
        if (_tmpCardItem.getFirstSix() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpCardItem.getFirstSix());
        }
        if (_tmpCardItem.getLastFour() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpCardItem.getLastFour());
        }
        // Expiry is flattened into two integers, month at index 26 and year at index 27. It is
        // read without a null check.
        final Expiry _tmpExpiry = _tmpCardItem.getExpiry();
        stmt.bindLong(26, _tmpExpiry.getMonth());
        stmt.bindLong(27, _tmpExpiry.getYear());
        // The balance is optional. When present it fills columns 28 to 31; when absent all four
        // are set to NULL. A balance of amount 1250, code "EUR", exponent 2 and type FIAT binds
        // 1250, "EUR", 2 and "FIAT". With the exponent null, only column 30 is NULL. Because
        // amount is always bound with bindLong for a present balance, column 28 is never NULL in
        // that case, so the readers' all-NULL test rebuilds it as non-null.
        final FormattedCurrency _tmpBalance = _tmpCardItem.getBalance();
        if (_tmpBalance != null) {
          stmt.bindLong(28, _tmpBalance.getAmount());
          stmt.bindString(29, _tmpBalance.getCurrencyCode());
          // The exponent is a boxed Integer. A null exponent is stored as NULL, not as 0, so the
          // readers can give back null, not a zero exponent.
          if (_tmpBalance.getExponent() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpBalance.getExponent());
          }
          if (_tmpBalance.getCurrencyType() == null) {
            stmt.bindNull(31);
          } else {
            // The currency type is written by its constant name through the private mapper. It is
            // tested for null first because the mapper's switch cannot take a null enum.
            stmt.bindString(31, __CurrencyType_enumToString(_tmpBalance.getCurrencyType()));
          }
        } else {
          // No balance: all four balance columns are set to NULL. This gives every placeholder a
          // value for this row and makes the readers' all-NULL test return a null balance.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The points balance uses the same all-or-nothing layout in columns 32 to 35. A null
        // points balance sets all four to NULL.
        final FormattedCurrency _tmpPointsBalance = _tmpCardItem.getPointsBalance();
        if (_tmpPointsBalance != null) {
          stmt.bindLong(32, _tmpPointsBalance.getAmount());
          stmt.bindString(33, _tmpPointsBalance.getCurrencyCode());
          if (_tmpPointsBalance.getExponent() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpPointsBalance.getExponent());
          }
          if (_tmpPointsBalance.getCurrencyType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, __CurrencyType_enumToString(_tmpPointsBalance.getCurrencyType()));
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The monthly spend is taken from CardModel itself, not from CardItem, and fills the spent
        // columns 36 to 39. It has no absent branch: amount and code are always bound, and its
        // getters are called directly.
        final FormattedCurrency _tmpMonthlySpend = value.getMonthlySpend();
        // Amount goes in as a long, so index 36 is never NULL for a written row.
        stmt.bindLong(36, _tmpMonthlySpend.getAmount());
        stmt.bindString(37, _tmpMonthlySpend.getCurrencyCode());
        if (_tmpMonthlySpend.getExponent() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmpMonthlySpend.getExponent());
        }
        if (_tmpMonthlySpend.getCurrencyType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, __CurrencyType_enumToString(_tmpMonthlySpend.getCurrencyType()));
        }
      }
    };
    // Shared statement whose SQL is fixed and has no placeholders, so the same compiled statement
    // can serve every nukeCards call without rebinding.
    this.__preparedStmtOfNukeCards = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // No WHERE clause: every row in cards is removed, whatever its card id or funding source.
        final String _query = "DELETE FROM cards";
        return _query;
      }
    };
  }

  /**
   * Writes a CurrencyType as its constant name; POINT becomes "POINT", the exact text
   * __CurrencyType_stringToEnum expects back. Callers must pass a non-null value, because
   * switching on a null enum throws NullPointerException. Every call site in bind therefore tests
   * getCurrencyType() for null first.
   */
  private String __CurrencyType_enumToString(CurrencyType _value) {
    // One case per known constant, each returning its own name, so write and read stay symmetrical
    // for all four values.
    switch (_value) {
      case FIAT:
      return "FIAT";
      case CRYPTOCURRENCY:
      return "CRYPTOCURRENCY";
      case POINT:
      return "POINT";
      case UNKNOWN:
      return "UNKNOWN";
      // Reached only by a CurrencyType constant other than these four. It throws instead of
      // storing text the readers could not map back.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __CurrencyType_enumToString. Matching is exact and case-sensitive, so "fiat" or any
   * other text throws IllegalArgumentException and fails the whole run of the query. Null is never
   * passed here, because every call site checks the column with isNull first; switching on a null
   * String would throw NullPointerException.
   */
  private CurrencyType __CurrencyType_stringToEnum(String _value) {
    // Switching on a String compares with equals, so only the four exact names written by the enum
    // mapper match a case.
    switch (_value) {
      case "FIAT":
      return CurrencyType.FIAT;
      case "CRYPTOCURRENCY":
      return CurrencyType.CRYPTOCURRENCY;
      case "POINT":
      return CurrencyType.POINT;
      case "UNKNOWN":
      return CurrencyType.UNKNOWN;
      // Any other stored text ends here. The error message includes the offending value, which
      // makes a bad currency type column easy to spot.
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inserts or replaces every card in the list inside one transaction. If any bind or insert
   * throws, setTransactionSuccessful is skipped and endTransaction rolls back, so either all rows
   * are written or none are. An empty list opens and commits an empty transaction and changes
   * nothing.
   */
  @Override
  public void insertMultipleCards(final List<CardModel> wallet) {
    // Refuses to run this blocking write while a suspending transaction is in progress on the
    // database. The call throws, so no transaction is started in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per card, in list order, inside the open
      // transaction. Because of OR REPLACE, a later card that clashes on a key with an earlier one
      // in the same list replaces it.
      __insertionAdapterOfCardModel.insert(wallet);
      // Success is marked only after every insert has returned. endTransaction in finally then
      // commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern for a single card. It returns the row ID SQLite reports for the
   * inserted row, taken before the transaction is closed.
   */
  @Override
  public long insertSingleCard(final CardModel cardModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds this one card with the shared bind method, so a single insert and
      // a list insert store identical column values.
      final long _result = __insertionAdapterOfCardModel.insertAndReturnId(cardModel);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is always ended
      // after the row ID has been captured.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all cards inside a transaction, using the shared statement. The nested finally blocks
   * fix the order: the transaction ends first, then the statement is released. The release happens
   * even when the delete or the transaction fails, so a later call can acquire the statement
   * again.
   */
  @Override
  public void nukeCards() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement out of its holder. It must be given back with release,
    // which the outer finally does on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCards.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE. The affected row count it returns is not used, so callers cannot tell
        // how many cards were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeCards.release(_stmt);
    }
  }

  /**
   * Returns an untyped Flowable whose items are List<CardModel> values holding every row. RxRoom
   * runs the callable again each time the cards table is reported as changed, so subscribers get a
   * fresh full list after each insert or nukeCards. The false argument means the read is not
   * wrapped in a transaction.
   */
  @Override
  public Flowable fetchAllCards() {
    // SELECT * with no WHERE or ORDER BY: all rows, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM cards";
    // The query object is acquired once per Flowable, when the method is called, and reused for
    // every re-run. It is released only in finalize below, so it must not be released at the end
    // of a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only cards. Changes to other tables do not make this query run again,
    // even if CardModel values depend on them.
    return RxRoom.createFlowable(__db, false, new String[] {"cards"}, new Callable<List<CardModel>>() {
      public List<CardModel> call() throws Exception {
        // The false and null arguments ask for no cursor copy and no cancellation signal. The
        // cursor is closed in finally after each run, even when a converter or the currency mapper
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order SELECT * returns. A missing column throws IllegalArgumentException
          // here, before any row is read. The Java names do not always match the column names:
          // `type` is read as the wallet item type, and the _1 and _2 suffixes belong to the
          // points_balance and spent columns.
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          // The list is sized to the cursor's row count so it does not need to grow while filling.
          // Zero rows give an empty list, never null.
          final List<CardModel> _result = new ArrayList<CardModel>(_cursor.getCount());
          // One CardModel is built per row, in the order the cursor delivers them.
          while(_cursor.moveToNext()) {
            final CardModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            // A NULL cardType is passed on as null; toCardType decides what null becomes.
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            // The card type is rebuilt only by the converter, matching how bind wrote it through
            // fromCardType.
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero integer counts as true. The 1 written by bind reads back as true, and 0
            // as false.
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            // Status and method strings are read with getString and no isNull test, then handed
            // straight to the converter, matching bind, which also has no NULL branch for them.
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            // The balances column is turned back into a list only by the converter. A NULL column
            // reaches it as null.
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // An Expiry is always created from month and year, with no isNull test on either
            // column.
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // The balance is null only when all four balance columns are NULL. If any one of them
            // holds a value, the object is built, with exponent and currency type left null where
            // their own columns are NULL. For example, amount 1250, code "EUR", exponent NULL and
            // type "FIAT" give FormattedCurrency(1250, "EUR", null, FIAT).
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              // The amount is read with getLong and no isNull test, since bind always writes it
              // when a balance exists.
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              // The exponent keeps null instead of defaulting to 0, preserving the difference bind
              // made when it wrote NULL.
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                // The stored name goes through the private mapper. Unknown text throws and aborts
                // this run of the query, so the subscriber sees an error, not a list.
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              // The four parts go into the constructor in the same order bind read them: amount,
              // code, exponent, type.
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            // The points balance uses the same all-NULL rule on its own four columns,
            // independently of the main balance.
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            // The CardItem is assembled from the flattened fields, the Expiry and the two optional
            // balances, in the order of its constructor.
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            // The monthly spend has no all-NULL test, so every row gets a FormattedCurrency here,
            // matching bind, which always writes it.
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            // The spent amount is read as a long with no isNull test.
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            // The constructor takes 21 values. Description and the two dates are not constructor
            // parameters and are set with setters right after, so the object is complete only once
            // those three calls have run.
            _item = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The description is optional and keeps null when the column is NULL.
            _item.setDescription(_tmpDescription);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            // The creation and modification dates are read as longs and set on the object; neither
            // has a NULL branch.
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          // The finished list is this run's emission. Each later change to cards produces a new
          // list; it does not update this one.
          return _result;
        } finally {
          // The cursor is closed on every path, so a throwing converter does not leave it open
          // between re-runs.
          _cursor.close();
        }
      }

      // Releases the shared query object when the callable is finalized, after the Flowable and
      // its subscribers no longer reference it. Until then the bound query stays held for re-runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the rows in cards and emits the count once per subscription as a Single. It does not
   * watch for later changes.
   */
  @Override
  public Single<Integer> getCardCount() {
    // COUNT(*) returns exactly one row even on an empty table, so an empty table gives 0, not an
    // error.
    final String _sql = "SELECT COUNT(*) FROM cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription, so two subscriptions run the count
    // twice.
    return RxRoom.createSingle(new Callable<Integer>() {
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads column 0 of the first row. The moveToFirst and isNull branches cover a missing
          // or NULL value, which COUNT(*) does not produce.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result becomes an EmptyResultSetException carrying the SQL text, which the
          // Single delivers as an error instead of emitting null.
          if ((_result) == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The query object is kept for later subscriptions
          // and released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the query object once the Single and its callable are no longer referenced.
        _statement.release();
      }
    });
  }

  /**
   * Watches the card that matches the argument on either cardId or fundingSourceId, using the same
   * value for both. It re-runs on each change to cards and returns a single CardModel, not a list.
   */
  @Override
  public Flowable fetchCardByIdOrPotId(final String cardId) {
    // The two placeholders are filled from one argument, so one lookup accepts either kind of
    // identifier.
    final String _sql = "SELECT * FROM cards WHERE cardId = ? OR fundingSourceId = ?";
    // Two placeholders, both bound to cardId. With "abc" the query matches rows whose cardId is
    // "abc" or whose fundingSourceId is "abc". Binding happens here, before the Flowable exists,
    // so every re-run uses this same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cardId);
    _argIndex = 2;
    _statement.bindString(_argIndex, cardId);
    // The table list names only cards, so writes made through this DAO trigger a re-run and
    // changes to other tables do not.
    return RxRoom.createFlowable(__db, false, new String[] {"cards"}, new Callable<CardModel>() {
      public CardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          final CardModel _result;
          // Only the first row is used. When the two columns match different cards, which one
          // comes first is up to SQLite, since there is no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // Same rule as in the list reader: the balance is absent only when amount, code,
            // exponent and type are all NULL.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            // The CardItem gets its optional balances as built above, so a card stored without a
            // balance comes back with a null balance.
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            _result = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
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
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            // No row matched. The callable returns null and throws nothing, unlike
            // fetchCardByFundingSourceId, which turns the same case into an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument query object when the callable is finalized. The bound cardId
      // stays in it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches the card whose cardId equals the argument. Unlike fetchCardByIdOrPotId, a
   * fundingSourceId match does not count.
   */
  @Override
  public Flowable fetchCardById(final String cardId) {
    // One placeholder, compared only against cardId.
    final String _sql = "SELECT * FROM cards WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound when the method is called; the Flowable keeps this one value for every re-run.
    _statement.bindString(_argIndex, cardId);
    return RxRoom.createFlowable(__db, false, new String[] {"cards"}, new Callable<CardModel>() {
      public CardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          final CardModel _result;
          // At most one card is built; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // The balance is built whenever at least one of its four columns holds a value.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            _result = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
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
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            // No card has this cardId, so the callable's result is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query once the Flowable's callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Flow version of fetchCardById for coroutine callers. CoroutinesRoom.createFlow runs the same
   * callable again when the cards table changes and emits each result.
   */
  @Override
  public Flow<CardModel> fetchCardByIdFlow(final String cardId) {
    final String _sql = "SELECT * FROM cards WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, so every emission of this Flow refers to the same cardId.
    _statement.bindString(_argIndex, cardId);
    // The false argument keeps the query outside a transaction, as in the Rx readers. The table
    // list names only cards, so only changes to cards trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cards"}, new Callable<CardModel>() {
      public CardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          final CardModel _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // The balance is absent only when all four of its columns are NULL; otherwise it is
            // built with null parts where needed.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            // The CardItem is built from the flattened columns, as in the other readers.
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            _result = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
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
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            // With no matching row, null is the result for this emission.
            _result = null;
          }
          // The same callable serves every re-run, so each emission reflects the table at the time
          // of that run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The Flow's callable keeps the bound query until it is finalized; it is released here,
        // not after each emission.
        _statement.release();
      }
    });
  }

  /**
   * Suspending one-shot read of all cards. The Continuation parameter makes it a Kotlin suspend
   * function, and CoroutinesRoom.execute runs the callable once and resumes the caller with the
   * list. Nothing is observed afterwards.
   */
  @Override
  public Object fetchCards(final Continuation<? super List<CardModel>> $completion) {
    final String _sql = "SELECT * FROM cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is created for this call and passed to CoroutinesRoom.execute
    // together with the continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardModel>>() {
      public List<CardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          // Presized to the row count. An empty table gives an empty list, not null.
          final List<CardModel> _result = new ArrayList<CardModel>(_cursor.getCount());
          // Rows are mapped in cursor order into new CardModel objects.
          while(_cursor.moveToNext()) {
            final CardModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // The balance is null only if amount, code, exponent and type are all NULL.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            // The constructor gets 21 values; description and the dates follow through setters, as
            // in the other readers.
            _item = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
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
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          // The list goes back through CoroutinesRoom.execute to resume the caller.
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the query object is released in the same finally as the
          // cursor, after the cursor is closed. For that reason there is no finalize override
          // here.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the card whose fundingSourceId matches, once per subscription. When several cards
   * match, only the first row returned is used.
   */
  @Override
  public Single<CardModel> fetchCardByFundingSourceId(final String fundingSourceId) {
    // Compares only fundingSourceId, so cards stored with a NULL funding source never match.
    final String _sql = "SELECT * FROM cards WHERE fundingSourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound before the Single is built, so every subscription looks up the same
    // funding source.
    _statement.bindString(_argIndex, fundingSourceId);
    // createSingle runs the callable on each subscription and delivers either the card or an
    // error.
    return RxRoom.createSingle(new Callable<CardModel>() {
      public CardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfNameOnCard = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOnCard");
          final int _cursorIndexOfWalletItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfDefaultCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCurrencyCode");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
          final int _cursorIndexOfTopUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpEnabled");
          final int _cursorIndexOfSendEmailReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEmailReceipts");
          final int _cursorIndexOfBalances = CursorUtil.getColumnIndexOrThrow(_cursor, "balances");
          final int _cursorIndexOfDirectCreditFundingSourceState = CursorUtil.getColumnIndexOrThrow(_cursor, "directCreditFundingSourceState");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfFaafsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faafsStatus");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfFundingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourceId");
          final int _cursorIndexOfFirstSix = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSix");
          final int _cursorIndexOfLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFour");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceamount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyCode");
          final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceexponent");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "balancecurrencyType");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_amount");
          final int _cursorIndexOfCurrencyCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyCode");
          final int _cursorIndexOfExponent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_exponent");
          final int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "points_balance_currencyType");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentamount");
          final int _cursorIndexOfCurrencyCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyCode");
          final int _cursorIndexOfExponent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentexponent");
          final int _cursorIndexOfCurrencyType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spentcurrencyType");
          final CardModel _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpNameOnCard;
            _tmpNameOnCard = _cursor.getString(_cursorIndexOfNameOnCard);
            final String _tmpWalletItemType;
            _tmpWalletItemType = _cursor.getString(_cursorIndexOfWalletItemType);
            final CardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __cardTypeConverter.toCardType(_tmp);
            final CardScheme _tmpScheme;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = __cardSchemeConverter.toCardScheme(_tmp_1);
            final String _tmpDefaultCurrencyCode;
            _tmpDefaultCurrencyCode = _cursor.getString(_cursorIndexOfDefaultCurrencyCode);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final VerificationStatus _tmpVerificationStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerificationStatus);
            _tmpVerificationStatus = __verificationTypeConverter.stringToStatus(_tmp_4);
            final VerificationMethod _tmpVerificationMethod;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVerificationMethod);
            _tmpVerificationMethod = __verificationTypeConverter.stringToMethod(_tmp_5);
            final boolean _tmpTopUpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpEnabled);
            _tmpTopUpEnabled = _tmp_6 != 0;
            final boolean _tmpSendEmailReceipts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSendEmailReceipts);
            _tmpSendEmailReceipts = _tmp_7 != 0;
            final List<BalancesItem> _tmpBalances;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBalances)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBalances);
            }
            _tmpBalances = __balancesConverter.toBalancesList(_tmp_8);
            final DirectCreditState _tmpDirectCreditFundingSourceState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDirectCreditFundingSourceState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDirectCreditFundingSourceState);
            }
            _tmpDirectCreditFundingSourceState = __directCreditStateConverter.toDirectCreditState(_tmp_9);
            final BannerType _tmpBannerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBannerType);
            }
            _tmpBannerType = __bannerTypeConverter.toBannerType(_tmp_10);
            final FaafsStatus _tmpFaafsStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFaafsStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFaafsStatus);
            }
            _tmpFaafsStatus = __faafsStatusConverter.toFaafsStatus(_tmp_11);
            final String _tmpTermsUrl;
            if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
              _tmpTermsUrl = null;
            } else {
              _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            }
            final CardItem _tmpCardItem;
            final String _tmpFundingSourceId;
            if (_cursor.isNull(_cursorIndexOfFundingSourceId)) {
              _tmpFundingSourceId = null;
            } else {
              _tmpFundingSourceId = _cursor.getString(_cursorIndexOfFundingSourceId);
            }
            final String _tmpFirstSix;
            if (_cursor.isNull(_cursorIndexOfFirstSix)) {
              _tmpFirstSix = null;
            } else {
              _tmpFirstSix = _cursor.getString(_cursorIndexOfFirstSix);
            }
            final String _tmpLastFour;
            if (_cursor.isNull(_cursorIndexOfLastFour)) {
              _tmpLastFour = null;
            } else {
              _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            }
            final Expiry _tmpExpiry;
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _tmpExpiry = new Expiry(_tmpMonth,_tmpYear);
            final FormattedCurrency _tmpBalance;
            // The balance is built unless all four of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfExponent) && _cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpBalance = null;
            } else {
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              final Integer _tmpExponent;
              if (_cursor.isNull(_cursorIndexOfExponent)) {
                _tmpExponent = null;
              } else {
                _tmpExponent = _cursor.getInt(_cursorIndexOfExponent);
              }
              final CurrencyType _tmpCurrencyType;
              if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
                _tmpCurrencyType = null;
              } else {
                _tmpCurrencyType = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType));
              }
              _tmpBalance = new FormattedCurrency(_tmpAmount,_tmpCurrencyCode,_tmpExponent,_tmpCurrencyType);
            }
            final FormattedCurrency _tmpPointsBalance;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfCurrencyCode_1) && _cursor.isNull(_cursorIndexOfExponent_1) && _cursor.isNull(_cursorIndexOfCurrencyType_1)) {
              _tmpPointsBalance = null;
            } else {
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
              final String _tmpCurrencyCode_1;
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode_1);
              final Integer _tmpExponent_1;
              if (_cursor.isNull(_cursorIndexOfExponent_1)) {
                _tmpExponent_1 = null;
              } else {
                _tmpExponent_1 = _cursor.getInt(_cursorIndexOfExponent_1);
              }
              final CurrencyType _tmpCurrencyType_1;
              if (_cursor.isNull(_cursorIndexOfCurrencyType_1)) {
                _tmpCurrencyType_1 = null;
              } else {
                _tmpCurrencyType_1 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_1));
              }
              _tmpPointsBalance = new FormattedCurrency(_tmpAmount_1,_tmpCurrencyCode_1,_tmpExponent_1,_tmpCurrencyType_1);
            }
            _tmpCardItem = new CardItem(_tmpFundingSourceId,_tmpFirstSix,_tmpLastFour,_tmpExpiry,_tmpBalance,_tmpPointsBalance);
            final FormattedCurrency _tmpMonthlySpend;
            final long _tmpAmount_2;
            _tmpAmount_2 = _cursor.getLong(_cursorIndexOfAmount_2);
            final String _tmpCurrencyCode_2;
            _tmpCurrencyCode_2 = _cursor.getString(_cursorIndexOfCurrencyCode_2);
            final Integer _tmpExponent_2;
            if (_cursor.isNull(_cursorIndexOfExponent_2)) {
              _tmpExponent_2 = null;
            } else {
              _tmpExponent_2 = _cursor.getInt(_cursorIndexOfExponent_2);
            }
            final CurrencyType _tmpCurrencyType_2;
            if (_cursor.isNull(_cursorIndexOfCurrencyType_2)) {
              _tmpCurrencyType_2 = null;
            } else {
              _tmpCurrencyType_2 = __CurrencyType_stringToEnum(_cursor.getString(_cursorIndexOfCurrencyType_2));
            }
            _tmpMonthlySpend = new FormattedCurrency(_tmpAmount_2,_tmpCurrencyCode_2,_tmpExponent_2,_tmpCurrencyType_2);
            // The card is assembled before the description and dates are applied through setters.
            _result = new CardModel(_tmpId,_tmpNickName,_tmpImageUrl,_tmpNameOnCard,_tmpWalletItemType,_tmpCardType,_tmpScheme,_tmpCardItem,_tmpMonthlySpend,_tmpDefaultCurrencyCode,_tmpSelected,_tmpRemoved,_tmpVerificationStatus,_tmpVerificationMethod,_tmpTopUpEnabled,_tmpSendEmailReceipts,_tmpBalances,_tmpDirectCreditFundingSourceState,_tmpBannerType,_tmpFaafsStatus,_tmpTermsUrl);
            final String _tmpDescription;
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
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing card becomes an EmptyResultSetException with
          // the SQL text. Callers handle a missing card by handling that error.
          if ((_result) == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is finalized, after the Single and its subscribers drop it.
        // Until then each new subscription reuses this bound query.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no converters supplied from outside. The empty list matches the
   * fact that every converter used here is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
