/*
 * Persists app settings in one private SharedPreferences file named by the caller. Each entry is
 * keyed by the name of an ApplicationPreferencesKeys, FeatureBadge or TimeGatedFeature value, so
 * all three share one key space. Reads go straight to the preferences, while writes go through one
 * Editor created at construction. observeString returns a flow that registers its listener when
 * collected and unregisters it on completion; registerCallback and unregisterCallback pair caller
 * listeners with platform listeners through a map.
 */
package com.zalvetec.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ApplicationPreferencesStorageImpl(context: Context, name: String) : ApplicationPreferencesStorage {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * One editor is reused by every write method, and each of them ends with commit or apply on
     * it.
     */
    private val sharedPreferencesEditor: Editor = sharedPreferences.edit()

    /**
     * Maps each caller listener to the platform listener wrapping it, so unregisterCallback can
     * hand the same instance back to the preferences.
     */
    private val listeners =
        mutableMapOf<OnPreferencesChangedListener, OnSharedPreferenceChangeListener>()

    /**
     * Chooses the typed getter from the runtime type of defValue, e.g. a default of 5 reads getInt
     * and 5L reads getLong; any other type, such as a Float, throws IllegalArgumentException.
     */
    private inline fun <reified T : Any?> get(key: ApplicationPreferencesKeys, defValue: T): T {
        return when (defValue) {
            // A null default carries no type, so it is read as a nullable String.
            null, is String -> getString(key, defValue as String?)
            is Int -> getInt(key, defValue)
            is Long -> getLong(key, defValue)
            is Boolean -> getBoolean(key, defValue)
            else -> throw IllegalArgumentException("unhandled ${T::class.java.name}")
        } as T
    }

    private inline fun <reified T : Any?> observe(key: ApplicationPreferencesKeys, defValue: T): Flow<T?> {
        // The starting value is read when observe is called, not when the flow is collected.
        val initialValue = get(key, defValue)
        val flow = MutableStateFlow<T?>(initialValue)
        val listener = OnSharedPreferenceChangeListener { _, k ->
            if (key.name == k) {
                try {
                    flow.value = get(key, defValue)
                } catch (e: Exception) {
                    flow.value = null
                }
            }
        }

        // Registration waits until collection starts, and the listener is removed once collection
        // ends or is cancelled, so an uncollected flow holds no listener.
        return flow.onCompletion {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
            .onStart {
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            }
    }

    override fun clearAll() {
        sharedPreferencesEditor.clear().commit()
    }

    override fun containsKey(key: ApplicationPreferencesKeys): Boolean {
        return sharedPreferences.contains(key.name)
    }

    override fun getBadge(badge: FeatureBadge, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(badge.name, defValue)
    }

    override fun getBoolean(key: ApplicationPreferencesKeys, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key.name, defValue)
    }

    override fun getInt(key: ApplicationPreferencesKeys, defValue: Int): Int {
        return sharedPreferences.getInt(key.name, defValue)
    }

    override fun getLong(key: ApplicationPreferencesKeys, defValue: Long): Long {
        return sharedPreferences.getLong(key.name, defValue)
    }

    override fun getString(key: ApplicationPreferencesKeys, defValue: String?): String? {
        return sharedPreferences.getString(key.name, defValue)
    }

    override fun getTimeGate(timeGateFeature: TimeGatedFeature, defValue: Long): Long {
        return sharedPreferences.getLong(timeGateFeature.name, defValue)
    }

    override fun hasBadge(badge: FeatureBadge): Boolean {
        return sharedPreferences.contains(badge.name)
    }

    override fun observeString(key: ApplicationPreferencesKeys, defValue: String?) =
        observe(key, defValue)

    override fun registerCallback(prefListener: OnPreferencesChangedListener) {
        val listener =
            OnSharedPreferenceChangeListener { _, key: String? ->
                if (key != null) {
                    prefListener.onPrefsChanged(key)
                }
            }

        listeners[prefListener] = listener
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun remove(key: ApplicationPreferencesKeys) {
        // Unlike the setters, removal uses apply, so the write to disk finishes asynchronously
        // while the in-memory value is gone at once.
        sharedPreferencesEditor.remove(key.name).apply()
    }

    override fun setBadge(badge: FeatureBadge, value: Boolean) {
        sharedPreferencesEditor.putBoolean(badge.name, value).commit()
    }

    override fun setBoolean(key: ApplicationPreferencesKeys, value: Boolean) {
        sharedPreferencesEditor.putBoolean(key.name, value).commit()
    }

    override fun setInt(key: ApplicationPreferencesKeys, value: Int) {
        sharedPreferencesEditor.putInt(key.name, value).commit()
    }

    override fun setLong(key: ApplicationPreferencesKeys, value: Long) {
        sharedPreferencesEditor.putLong(key.name, value).commit()
    }

    override fun setString(key: ApplicationPreferencesKeys, value: String?) {
        sharedPreferencesEditor.putString(key.name, value).commit()
    }

    override fun setTimeGate(timeGatedFeature: TimeGatedFeature, value: Long) {
        sharedPreferencesEditor.putLong(timeGatedFeature.name, value).commit()
    }

    override fun unregisterCallback(prefListener: OnPreferencesChangedListener) {
        // Removing the entry returns its wrapper, if there is one, which is then unregistered; an
        // unknown listener changes nothing.
        listeners
            .remove(prefListener)
            ?.let(sharedPreferences::unregisterOnSharedPreferenceChangeListener)
        listeners.remove(prefListener)
    }
}
