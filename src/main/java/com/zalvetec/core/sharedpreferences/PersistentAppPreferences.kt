package com.zalvetec.core.sharedpreferences

/**
 * This interface provides methods for accessing and modifying app-specific persisted values using
 * the private but persistent shared prefs.
 */
interface PersistentAppPreferences {

    /**
     * Returns the same value on every call once one has been generated and stored.
     */
    fun getRandomPersistentCurveUuid(): String

    operator fun contains(key: Key): Boolean

    fun getBoolean(key: Key, defValue: Boolean): Boolean

    fun setBoolean(key: Key, value: Boolean)

    fun getString(key: Key, defValue: String): String

    fun setString(key: Key, value: String)

    fun getInt(key: Key, defValue: Int): Int

    fun setInt(key: Key, value: Int)

    /** An enum of keys for items which you can get or set from this wrapper class. */
    enum class Key {
        // Constant names are used as the stored preference keys, so renaming one loses its saved
        // value.
        PREF_LOCAL_LANGUAGE_TAG, PREVENT_SYSTEM_LANGUAGE_CHANGE, RANDOM_PERSISTENT_CURVE_UUID,
        REFERRAL_PROMO_SCREEN_SHOWN
    }
}
