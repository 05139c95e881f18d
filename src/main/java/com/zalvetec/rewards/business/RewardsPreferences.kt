/*
 * Stores three rewards values in a private SharedPreferences file: whether onboarding is done, the
 * last rewards visit, and whether the badge was shown. Each getter reads the file directly, and
 * each setter writes through one shared editor and commits.
 */
package com.zalvetec.rewards.business

import android.content.Context
import android.content.SharedPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferences

class RewardsPreferences(context: Context) {

    /**
     * The file is named after ApplicationPreferences' simple class name, so these keys sit in
     * whatever file is opened under that name.
     */
    private val sharedPreferences =
        context.getSharedPreferences(ApplicationPreferences::class.java.simpleName, Context.MODE_PRIVATE)

    /**
     * The editor is created once and reused. commit() writes synchronously on the calling thread,
     * and its boolean result is not checked.
     */
    private val sharedPreferencesEditor = sharedPreferences.edit()

    var hasDoneOnBoarding: Boolean
        get() {
            return sharedPreferences.getBoolean(RewardsPreferencesKeys.ONBOARDING.name, false)
        }
        set(value) {
            sharedPreferencesEditor.putBoolean(RewardsPreferencesKeys.ONBOARDING.name, value).commit()
        }

    var lastRewardsVisit: String
        get() {
            // An unset value reads back as an empty string, never null.
            return sharedPreferences.getString(RewardsPreferencesKeys.LAST_REWARDS_VISIT.name, "") ?: ""
        }
        set(value) {
            sharedPreferencesEditor.putString(RewardsPreferencesKeys.LAST_REWARDS_VISIT.name, value)
                .commit()
        }

    var rewardsBadgeShown: Boolean
        get() {
            return sharedPreferences.getBoolean(RewardsPreferencesKeys.BADGE_SHOWN.name, false)
        }
        set(value) {
            sharedPreferencesEditor.putBoolean(RewardsPreferencesKeys.BADGE_SHOWN.name, value)
                .commit()
        }
}
