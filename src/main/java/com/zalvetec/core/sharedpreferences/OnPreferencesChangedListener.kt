/*
 * Callback told which preference key changed; the key may be null.
 */
package com.zalvetec.core.sharedpreferences

interface OnPreferencesChangedListener {
    fun onPrefsChanged(key: String?)
}
