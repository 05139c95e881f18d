package com.zalvetec.rewards.ui.navigation

import com.zalvetec.rewards.ui.hub.RewardsTabs
import viewmodel.BaseViewModel2

class RewardNavigationViewModel : BaseViewModel2() {

    private fun refreshInformation(rewardsTabs: RewardsTabs) {
        action {
            sendEvent(RewardNavigationEvent.SwitchHubTab(rewardsTabs))
        }
    }

    /**
     * NavigateToTab emits SwitchHubTab with the same tab and changes no view model state.
     */
    fun onAction(intent: RewardNavigationIntent) {
        when (intent) {
            is RewardNavigationIntent.NavigateToTab ->
                refreshInformation(intent.rewardTabs)
        }
    }
}
