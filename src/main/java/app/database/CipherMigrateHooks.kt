@file:JvmName("CipherMigrateHooks")

package app.database

import com.zalvetec.core.logs.LOG
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

/**
 * Database hook that turns off cipher memory security before keying
 * and runs the cipher_migrate pragma after keying.
 */
val cipherMigrateHook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
    override fun preKey(database: SQLiteDatabase) {
        LOG.i("cipherMigrateHook: preKey disable full memory wiping")
        // Set in preKey so the setting is in place before the key is applied.
        database.rawExecSQL("PRAGMA cipher_memory_security = OFF;")
        LOG.i("cipherMigrateHook: preKey disable full memory wiping done")
    }

    override fun postKey(database: SQLiteDatabase) {
        LOG.i("cipherMigrateHook: postKey migrate")
        // cipher_migrate needs the key already applied, so it runs in postKey rather than preKey.
        database.rawExecSQL("PRAGMA cipher_migrate;")
        LOG.i("cipherMigrateHook: postKey migrate done")
    }
}
