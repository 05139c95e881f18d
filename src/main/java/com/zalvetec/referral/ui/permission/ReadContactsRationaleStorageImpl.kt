/*
 * Keeps the rationale flag as one boolean in a private SharedPreferences file named after the
 * storage interface, and reads false when it was never written.
 */
package com.zalvetec.referral.ui.permission

import android.content.Context
import android.content.SharedPreferences

internal class ReadContactsRationaleStorageImpl (context: Context): ReadContactsRationaleStorage {

    companion object {
        private const val key = "read_contacts_already_asked_with_rationale"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        ReadContactsRationaleStorage::class.java.simpleName,
        Context.MODE_PRIVATE
    )

    override fun isAlreadyAskedWithRationale(): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun setAlreadyAskedWithRationale(value: Boolean) {
        // apply writes to disk asynchronously, but later reads through the same preferences see
        // the new value at once.
        sharedPreferences.edit()
            .putBoolean(key, value)
            .apply()
    }
}
