// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// can't be loaded on the JVM host, so these classes run on the platform's SQLite instead (no
// encryption; the cipher pragmas are unknown to plain SQLite and do nothing).
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
