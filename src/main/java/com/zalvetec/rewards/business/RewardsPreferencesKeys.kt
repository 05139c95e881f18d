/*
 * The constant names are the stored preference keys, so renaming one loses its saved value.
 */
package com.zalvetec.rewards.business

internal enum class RewardsPreferencesKeys {
    ONBOARDING,
    LAST_REWARDS_VISIT,
    BADGE_SHOWN
}
