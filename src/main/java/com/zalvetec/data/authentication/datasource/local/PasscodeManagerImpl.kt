/*
 * Keeps the app passcode as one string under a single key in an encrypted preferences file
 * protected by an AES-256-GCM master key. If that file cannot be opened, a separate plain private
 * preferences file is used instead. The store is created lazily on first access, so that choice is
 * made once per instance and all reads and writes then go to the same file. An absent value reads
 * back as an empty string, which hasPasscode treats as no passcode, along with whitespace-only
 * values.
 */
package com.zalvetec.data.authentication.datasource.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.service.passcode.PasscodeManager

class PasscodeManagerImpl(context: Context) : PasscodeManager {

    companion object {
        private const val PASS_CODE_MASTER = "APP_PASSCODE_MASTER"
        private const val PASS_CODE_PREFS_FILE = "passcode_prefs"
        private const val PASS_CODE_PREFS_FILE_FALLBACK = "passcode_prefs_fallback"
        private const val PASS_CODE_KEY = "APP_PASSCODE"
    }

    /**
     * Built when the instance is constructed, before the lazy preferences that need it exist.
     */
    @Suppress("DEPRECATION")
    private val masterKey: MasterKey =
        MasterKey.Builder(
            context,
            PASS_CODE_MASTER
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    private val encryptedSharedPreferences: SharedPreferences by lazy {
        try {
            @Suppress("DEPRECATION")
            EncryptedSharedPreferences.create(
                context,
                PASS_CODE_PREFS_FILE,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // The fallback is a different file, so a passcode saved in the encrypted file is not
            // seen here, and the reverse.
            LOG.e("Exception getting encrypted shared preferences, using fallback", e)
            context.getSharedPreferences(PASS_CODE_PREFS_FILE_FALLBACK, Context.MODE_PRIVATE)
        }
    }
    /**
     * Both the default and the elvis turn a missing value into an empty string, so callers never
     * receive null.
     */
    override fun getPasscode(): String = encryptedSharedPreferences.getString(PASS_CODE_KEY, "") ?: ""
    override fun hasPasscode(): Boolean = !getPasscode().isNullOrBlank()
    override fun removePasscode(){
        // apply() updates the in-memory values at once and writes to disk later, so an immediate
        // hasPasscode call already returns false.
        encryptedSharedPreferences.edit().remove(PASS_CODE_KEY).apply()
    }
    override fun setPasscode(passcode: String) {
        // Any string is stored as given, but a blank one will still make hasPasscode return false.
        encryptedSharedPreferences.edit().putString(PASS_CODE_KEY, passcode).apply()
    }
}
