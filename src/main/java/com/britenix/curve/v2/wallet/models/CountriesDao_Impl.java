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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvetec.data.legacy.domain.LoginMethod;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * CountriesDao over the countries table, written as Room writes its DAOs; the login method is stored by its name.
 */
public final class CountriesDao_Impl implements CountriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryModel> __insertionAdapterOfCountryModel;

  private final SharedSQLiteStatement __preparedStmtOfNukeCountries;

  public CountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryModel = new EntityInsertionAdapter<CountryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `countries` (`code`,`name`,`dialCode`,`popularity`,`allowed`,`loginMethod`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryModel value) {
        stmt.bindString(1, value.getCode());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDialCode());
        stmt.bindLong(4, value.getPopularity());
        stmt.bindLong(5, value.getAllowed() ? 1 : 0);
        stmt.bindString(6, value.getLoginMethod().name());
      }
    };
    this.__preparedStmtOfNukeCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM countries";
      }
    };
  }

  @Override
  public void nukeCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCountries.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeCountries.release(_stmt);
    }
  }

  @Override
  public void insertCountries(final List<CountryModel> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryModel.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private static List<CountryModel> readAll(Cursor cursor) {
    final List<CountryModel> result = new ArrayList<CountryModel>(cursor.getCount());
    while (cursor.moveToNext()) {
      result.add(read(cursor));
    }
    return result;
  }

  private static CountryModel read(Cursor cursor) {
    return new CountryModel(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "code")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dialCode")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "popularity")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "allowed")) != 0,
        LoginMethod.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "loginMethod"))));
  }

  @Override
  public Single<List<CountryModel>> selectAllCountries() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM countries", 0);
    return RxRoom.createSingle(new Callable<List<CountryModel>>() {
      @Override
      public List<CountryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CountryModel> selectCountry(final String countryCode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE iso3 IS ? OR sortname IS ? OR iso IS ? OR iso3166_2 IS ? OR ioc IS ? LIMIT 1", 5);
    for (int _argIndex = 1; _argIndex <= 5; _argIndex++) {
      _statement.bindString(_argIndex, countryCode);
    }
    return RxRoom.createSingle(new Callable<CountryModel>() {
      @Override
      public CountryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return read(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object selectCountryByDialCode(final String dialCode, final Continuation<? super CountryModel> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE (dialCode IS  ?) LIMIT 1", 1);
    _statement.bindString(1, dialCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CountryModel>() {
      @Override
      public CountryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
