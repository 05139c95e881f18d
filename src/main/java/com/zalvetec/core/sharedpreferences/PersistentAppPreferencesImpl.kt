/*
 * Wraps one private SharedPreferences file, storing each value under its key's enum name, and
 * creates a random UUID the first time one is asked for, then keeps it.
 */
package com.zalvetec.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

/**
 * The implementation for [PersistentAppPreferences]. It makes use of private but persistent shared
 * prefs to store a list bundled keys and values, and gives methods to access them.
 */
class PersistentAppPreferencesImpl(context: Context) : PersistentAppPreferences {
    /**
     * The file name is the class's simple name, so renaming the class opens a different file and
     * earlier values are no longer read.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PersistentAppPreferencesImpl::class.simpleName, Context.MODE_PRIVATE
    )

    /**
     * Returns the stored UUID if the key exists; otherwise it generates one, saves it and returns
     * it, so later calls give the same value until the file is cleared.
     */
    override fun getRandomPersistentCurveUuid(): String {
        val key = PersistentAppPreferences.Key.RANDOM_PERSISTENT_CURVE_UUID
        return if (contains(key)) {
            getString(key, "")
        } else {
            val uuid = UUID.randomUUID().toString()
            setString(key, uuid)
            uuid
        }
    }

    override operator fun contains(key: PersistentAppPreferences.Key): Boolean {
        // Renaming an enum constant leaves data stored under the old name unreachable.
        return sharedPreferences.contains(key.name)
    }

    override fun getBoolean(key: PersistentAppPreferences.Key, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key.name, defValue)
    }

    override fun setBoolean(key: PersistentAppPreferences.Key, value: Boolean) {
        // The core-ktx edit block applies without commit, so the disk write is asynchronous.
        sharedPreferences.edit {
            putBoolean(key.name, value)
        }
    }

    override fun getString(key: PersistentAppPreferences.Key, defValue: String): String {
        return sharedPreferences.getString(key.name, defValue) ?: defValue
    }

    override fun setString(key: PersistentAppPreferences.Key, value: String) {
        sharedPreferences.edit {
            putString(key.name, value)
        }
    }

    override fun getInt(key: PersistentAppPreferences.Key, defValue: Int): Int {
        return sharedPreferences.getInt(key.name, defValue)
    }

    override fun setInt(key: PersistentAppPreferences.Key, value: Int) {
        sharedPreferences.edit {
            putInt(key.name, value)
        }
    }
}
