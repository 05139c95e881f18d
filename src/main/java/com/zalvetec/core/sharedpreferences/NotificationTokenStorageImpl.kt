package com.zalvetec.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import com.zalvetec.core.logs.LOG

/**
 * A storage solution for storing a user's notification token (using [EncryptedSharedPreferences])
 */
public class NotificationTokenStorageImpl(private val context: Context) : NotificationTokenStorage {

    /**
     * These names are the stored file and key names, so changing one strands existing data.
     */
    private companion object {
        const val PREFS_FILE = "notification_token_prefs"
        /**
         * A separate unencrypted file; values written to it are not seen through the encrypted
         * file on a later run, and the reverse also holds.
         */
        const val PREFS_FILE_FALLBACK = "notification_token_prefs_fallback"
        const val MASTER_KEY = "notification_token_master_key"
        const val NOTIFICATION_TOKEN_PREFS_KEY = "notification_token"
        const val NOTIFICATION_TOKEN_STORAGE_TIMESTAMP_KEY = "notification_token_timestamp"
    }

    /**
     * Built when the object is constructed, outside the try below, so an error here reaches the
     * caller.
     */
    private val masterKey: MasterKey = MasterKey.Builder(context, MASTER_KEY)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Chosen once, on first access, and kept for the life of this instance.
     */
    private val preferences: SharedPreferences by lazy {
        try {
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                masterKey,
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            LOG.e("Exception getting encrypted shared preferences, using fallback", e)
            context.getSharedPreferences(PREFS_FILE_FALLBACK, Context.MODE_PRIVATE)
        }
    }

    /**
     * Clears the shared preferences to contain no value for token or timestamp on last update
     */
    override fun clear() {
        LOG.i("NotificationTokenStorage - clearing token and timestamp from preferences")
        // Two separate asynchronous edits; a reader in between can see the token gone while the
        // timestamp is still set.
        preferences.edit().remove(NOTIFICATION_TOKEN_PREFS_KEY).apply()
        preferences.edit().remove(NOTIFICATION_TOKEN_STORAGE_TIMESTAMP_KEY).apply()
    }

    /**
     * @return timestamp when token was last updated or 0 if not available
     */
    override fun getTimestamp(): Long {
        return preferences.getLong(NOTIFICATION_TOKEN_STORAGE_TIMESTAMP_KEY, 0L)
    }

    /**
     * @return customer's notification token or empty string if not available
     */
    override fun getToken(): String {
        // The elvis also covers a null stored under the key.
        return preferences.getString(NOTIFICATION_TOKEN_PREFS_KEY, "") ?: ""
    }

    /**
     * Saves the value to shared preferences
     *
     * @param token - the notification token to be stored in shared preferences
     */
    override fun save(token: String) {
        LOG.i("NotificationTokenStorage - saving token to preferences")
        // apply updates the in-memory value at once and writes to disk later.
        preferences.edit().putString(NOTIFICATION_TOKEN_PREFS_KEY, token).apply()
    }

    /**
     * Saves the timestamp to shared preferences
     *
     * @param timestamp - the time when the token has been updated
     */
    override fun saveUpdateTimestamp(timestamp: Long) {
        LOG.i("NotificationTokenStorage - saving timestamp to preferences")
        preferences.edit()
            .putLong(NOTIFICATION_TOKEN_STORAGE_TIMESTAMP_KEY, timestamp)
            .apply()
    }
}
