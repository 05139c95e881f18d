/*
 * Declares the one-shot UI event that asks the rewards hub to switch tabs.
 */
package com.zalvetec.rewards.ui.navigation

import com.zalvetec.rewards.ui.hub.RewardsTabs
import io.uniflow.core.flow.data.UIEvent

sealed class RewardNavigationEvent : UIEvent() {
    data class SwitchHubTab(val tab: RewardsTabs) : RewardNavigationEvent()
}
