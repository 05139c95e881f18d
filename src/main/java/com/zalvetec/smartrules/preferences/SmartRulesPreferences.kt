/*
 * Stores whether the smart-rules intro has been shown. It uses the private shared-preferences file
 * named after ApplicationPreferences, and reads give false until a value is written.
 */
package com.zalvetec.smartrules.preferences

import android.content.Context
import com.zalvetec.core.sharedpreferences.ApplicationPreferences

class SmartRulesPreferences(context: Context) {

    companion object {
        private const val SMART_RULES_INTRO_DISPLAYED = "SMART_RULES_INTRO_DISPLAYED"
    }

    private val sharedPreferences =
        context.getSharedPreferences(ApplicationPreferences::class.java.simpleName, Context.MODE_PRIVATE)
    private val sharedPreferencesEditor = sharedPreferences.edit()

    var introAlreadyDisplayed: Boolean
        get() {
            return sharedPreferences.getBoolean(SMART_RULES_INTRO_DISPLAYED, false)
        }
        set(value) {
            // commit() saves synchronously on the calling thread before the setter returns.
            sharedPreferencesEditor.putBoolean(SMART_RULES_INTRO_DISPLAYED, value).commit()
        }
}
