/*
 * Turns navigation intents into one-shot tab-switch events. onAction dispatches each intent, and
 * refreshInformation sends the matching event inside a uniflow action.
 */
package com.zalvetec.rewards.ui.navigation

import com.zalvetec.rewards.ui.hub.RewardsTabs
import io.uniflow.android.AndroidDataFlow

class RewardNavigationViewModel : AndroidDataFlow() {

    private fun refreshInformation(rewardsTabs: RewardsTabs) {
        action {
            sendEvent(RewardNavigationEvent.SwitchHubTab(rewardsTabs))
        }
    }

    fun onAction(intent: RewardNavigationIntent) {
        // A new intent subtype needs its own branch here, since the when covers only
        // NavigateToTab.
        when (intent) {
            is RewardNavigationIntent.NavigateToTab ->
                refreshInformation(intent.rewardTabs)
        }
    }
}
