// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// can't be loaded on the JVM host, so the database runs on the platform's SQLite (no encryption).
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {
    public static final int CONFLICT_NONE = android.database.sqlite.SQLiteDatabase.CONFLICT_NONE;
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    private final SupportSQLiteDatabase db;

    SQLiteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** Nothing native to load here. */
    public static void loadLibs(Context context) {
    }

    public static byte[] getBytes(char[] data) {
        return new String(data).getBytes(StandardCharsets.UTF_8);
    }

    public void rawExecSQL(String sql) {
        db.query(sql).close();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.query(sql, selectionArgs == null ? new Object[0] : selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(SupportSQLiteQueryBuilder.builder(table).columns(columns)
                .selection(selection, selectionArgs).groupBy(groupBy).having(having).orderBy(orderBy).create());
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, CONFLICT_NONE, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        try {
            return db.insert(table, conflictAlgorithm, values);
        } catch (android.database.SQLException e) {
            return -1;
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, CONFLICT_NONE, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }
}
