/*
 * Records a rewards hub visit: it stores the current instant as text in preferences and, when the
 * badge flag is set, reports a badge view.
 */
package com.zalvetec.rewards.usecase

import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.business.RewardsPreferences
import com.zalvetec.rewards.ui.pending.business.RewardsClockProvider

class RewardsBadgeTrackingUseCase(
    private val rewardsPreferences: RewardsPreferences,
    private val rewardsClockProvider: RewardsClockProvider,
    private val rewardsTracker: RewardsTracker,
) {

    operator fun invoke() {
        val now = rewardsClockProvider.instant
        rewardsPreferences.lastRewardsVisit = now.toString()
        if (rewardsPreferences.rewardsBadgeShown) {
            rewardsTracker.trackViewHubBadgeAvailable()
            // Clearing the flag after tracking means each shown badge is reported only once.
            rewardsPreferences.rewardsBadgeShown = false
        }
    }
}
