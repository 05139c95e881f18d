/*
 * Input to the navigation view model asking to move to a hub tab.
 */
package com.zalvetec.rewards.ui.navigation

import com.zalvetec.rewards.ui.hub.RewardsTabs

sealed class RewardNavigationIntent {
    data class NavigateToTab(val rewardTabs: RewardsTabs) : RewardNavigationIntent()
}
