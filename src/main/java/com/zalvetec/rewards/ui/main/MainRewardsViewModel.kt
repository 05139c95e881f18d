package com.zalvetec.rewards.ui.main

import com.zalvetec.rewards.business.RewardsPreferences

import viewmodel.BaseViewModel2

class MainRewardsViewModel(
    private val rewardsPreferences: RewardsPreferences
) : BaseViewModel2() {

    /**
     * Shows onboarding until hasDoneOnBoarding is true, then the rewards hub as start destination.
     */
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
