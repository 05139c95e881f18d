/*
 * Stores the user's chosen AppCompat night mode in the default shared preferences under
 * "NIGHT_MODE" and applies it app-wide through AppCompatDelegate.setDefaultNightMode. Saving does
 * not apply the mode; a caller must then call applyUserNightMode.
 */
package com.zalvetec.common.ui.nightMode

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.zalvetec.core.logs.LOG
import com.zalvetec.strings.R
import androidx.preference.PreferenceManager

object NightModeUtil {

    /**
     * A linked map keeps the order follow-system, off, on, so a list built from it keeps that
     * order.
     */
    fun getNightModeOptions(context: Context) = linkedMapOf(
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to context.getString(R.string.profile_theme_dark_system),
        AppCompatDelegate.MODE_NIGHT_NO to context.getString(R.string.profile_theme_dark_off),
        AppCompatDelegate.MODE_NIGHT_YES to context.getString(R.string.profile_theme_dark_on)
    )

    fun getSavedNightMode(context: Context): Int {
        // Returns follow-system when nothing has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("NIGHT_MODE", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun applyUserNightMode(context: Context) {
        val savedNightMode = getSavedNightMode(context)
        // The label lookup gives null for a saved value outside the three options, and that null
        // only shows up in the log.
        LOG.i("NightModeUtil.applyUserNightMode: ${NightModeUtil.getNightModeOptions(context)[savedNightMode]}")
        AppCompatDelegate.setDefaultNightMode(savedNightMode)
    }

    fun saveNightMode(context: Context, @AppCompatDelegate.NightMode newMode: Int): Boolean {
        // commit writes synchronously and returns whether the write succeeded.
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("NIGHT_MODE", newMode).commit()
    }
}
