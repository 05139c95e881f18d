/*
 * One-off uniflow UI event that tells the rewards hub which tab to select.
 */
package com.zalvetec.rewards.ui.hub.business

import com.zalvetec.rewards.ui.hub.RewardsTabs

import io.uniflow.core.flow.data.UIEvent

sealed class RewardsHubMainEvent: UIEvent() {
    data class SelectTab(val tab: RewardsTabs) : RewardsHubMainEvent()
}
