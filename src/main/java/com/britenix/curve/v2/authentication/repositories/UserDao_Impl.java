package com.britenix.curve.v2.authentication.repositories;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.britenix.curve.v2.authentication.models.ProfileModel;
import com.britenix.curve.v2.entities.Address;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDao over the profile table, written as Room writes its DAOs: the two addresses are embedded with the column
 * prefixes billing and home, and an address whose columns are all NULL reads back as null.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileModel> __insertionAdapterOfProfileModel;

  private final SharedSQLiteStatement __preparedStmtOfNukeProfile;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileModel = new EntityInsertionAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `profile` (`userId`,`firstName`,`lastName`,`created`,`description`,`creation_date`,`modification_date`,`billinghouseNumber`,`billingline1`,`billingline2`,`billingcity`,`billingcountry`,`billingpostcode`,`homehouseNumber`,`homeline1`,`homeline2`,`homecity`,`homecountry`,`homepostcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileModel value) {
        stmt.bindString(1, value.getUserId());
        bindNullable(stmt, 2, value.getFirstName());
        bindNullable(stmt, 3, value.getLastName());
        bindNullable(stmt, 4, value.getCreated());
        bindNullable(stmt, 5, value.getDescription());
        stmt.bindLong(6, value.getCreationDate());
        stmt.bindLong(7, value.getModificationDate());
        bindAddress(stmt, 8, value.getBillingAddress());
        bindAddress(stmt, 14, value.getHomeAddress());
      }
    };
    this.__preparedStmtOfNukeProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM profile";
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Binds the six columns of an embedded address from index on, all NULL for no address. */
  private static void bindAddress(SupportSQLiteStatement stmt, int index, Address address) {
    if (address == null) {
      for (int i = 0; i < 6; i++) {
        stmt.bindNull(index + i);
      }
      return;
    }
    bindNullable(stmt, index, address.getHouseNumber());
    bindNullable(stmt, index + 1, address.getLine1());
    bindNullable(stmt, index + 2, address.getLine2());
    bindNullable(stmt, index + 3, address.getCity());
    bindNullable(stmt, index + 4, address.getCountry());
    bindNullable(stmt, index + 5, address.getPostcode());
  }

  private static Address readAddress(Cursor cursor, String prefix) {
    final int houseNumber = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "houseNumber");
    final int line1 = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "line1");
    final int line2 = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "line2");
    final int city = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "city");
    final int country = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "country");
    final int postcode = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "postcode");
    if (cursor.isNull(houseNumber) && cursor.isNull(line1) && cursor.isNull(line2) && cursor.isNull(city)
        && cursor.isNull(country) && cursor.isNull(postcode)) {
      return null;
    }
    return new Address(cursor.getString(houseNumber), cursor.getString(line1), cursor.getString(line2),
        cursor.getString(city), cursor.getString(country), cursor.getString(postcode));
  }

  @Override
  public void nukeProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeProfile.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeProfile.release(_stmt);
    }
  }

  @Override
  public void insertUser(final ProfileModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ProfileModel> fetchProfileInformation() {
    final String _sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ProfileModel>() {
      @Override
      public ProfileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          ProfileModel _result = null;
          if (_cursor.moveToFirst()) {
            _result = new ProfileModel();
            _result.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
            _result.setFirstName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")));
            _result.setLastName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")));
            _result.setCreated(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "created")));
            _result.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
            _result.setCreationDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date")));
            _result.setModificationDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date")));
            _result.setBillingAddress(readAddress(_cursor, "billing"));
            _result.setHomeAddress(readAddress(_cursor, "home"));
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
