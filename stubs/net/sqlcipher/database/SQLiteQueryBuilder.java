// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): builds its SQL with the
// platform's SQLiteQueryBuilder and runs it on the stand-in SQLiteDatabase.
package net.sqlcipher.database;

import android.database.Cursor;

public class SQLiteQueryBuilder extends android.database.sqlite.SQLiteQueryBuilder {

    public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                        String groupBy, String having, String sortOrder) {
        return query(db, projectionIn, selection, selectionArgs, groupBy, having, sortOrder, null);
    }

    public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                        String groupBy, String having, String sortOrder, String limit) {
        String sql = buildQuery(projectionIn, selection, groupBy, having, sortOrder, limit);
        return db.rawQuery(sql, selectionArgs);
    }
}
