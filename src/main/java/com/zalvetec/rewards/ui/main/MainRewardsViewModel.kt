/*
 * Decides the rewards start screen from the stored onboarding flag. Unfinished onboarding sends
 * Graph.OnBoarding, and finished onboarding sends Graph.RewardsHub. The flag is read inside a
 * uniflow action each time onAction receives Initial.
 */
package com.zalvetec.rewards.ui.main

import com.zalvetec.rewards.business.RewardsPreferences

import io.uniflow.android.AndroidDataFlow

class MainRewardsViewModel(
    private val rewardsPreferences: RewardsPreferences
) : AndroidDataFlow() {

    private fun init() = action {
        if (!rewardsPreferences.hasDoneOnBoarding) {
            sendEvent(MainRewardsEvent.Graph.OnBoarding)
        } else if (rewardsPreferences.hasDoneOnBoarding) {
            sendEvent(MainRewardsEvent.Graph.RewardsHub)
        }
    }

    fun onAction(intent: MainRewardIntent) {
        when (intent) {
            is MainRewardIntent.Initial -> init()
        }
    }
}
