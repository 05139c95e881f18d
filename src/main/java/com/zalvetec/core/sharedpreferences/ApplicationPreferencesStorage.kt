/*
 * Abstracts the key-value store behind ApplicationPreferences: typed getters take a default for
 * absent keys, containsKey and remove work on presence, time gates and badges are addressed by
 * their own enums, and change listeners are registered and removed here.
 */
package com.zalvetec.core.sharedpreferences

import kotlinx.coroutines.flow.Flow

interface ApplicationPreferencesStorage {
  fun registerCallback(prefListener: OnPreferencesChangedListener)

  fun unregisterCallback(prefListener: OnPreferencesChangedListener)

  fun clearAll()

  fun setString(key: ApplicationPreferencesKeys, value: String?)

  fun getString(key: ApplicationPreferencesKeys, defValue: String?): String?

  fun observeString(key: ApplicationPreferencesKeys, defValue: String?): Flow<String?>

  fun setInt(key: ApplicationPreferencesKeys, value: Int)

  fun getInt(key: ApplicationPreferencesKeys, defValue: Int): Int

  fun setBoolean(key: ApplicationPreferencesKeys, value: Boolean)

  fun getBoolean(key: ApplicationPreferencesKeys, defValue: Boolean): Boolean

  fun setLong(key: ApplicationPreferencesKeys, value: Long)

  fun getLong(key: ApplicationPreferencesKeys, defValue: Long): Long

  /**
   * Reports whether a key is present at all, which ApplicationPreferences uses to make its
   * biometrics prompt flag write-once.
   */
  fun containsKey(key: ApplicationPreferencesKeys): Boolean

  fun remove(key: ApplicationPreferencesKeys)

  fun setTimeGate(timeGatedFeature: TimeGatedFeature, value: Long)

  fun getTimeGate(timeGateFeature: TimeGatedFeature, defValue: Long): Long

  fun setBadge(badge: FeatureBadge, value: Boolean)

  fun getBadge(badge: FeatureBadge, defValue: Boolean): Boolean

  /**
   * Tests presence only, not the badge's stored value.
   */
  fun hasBadge(badge: FeatureBadge): Boolean
}
