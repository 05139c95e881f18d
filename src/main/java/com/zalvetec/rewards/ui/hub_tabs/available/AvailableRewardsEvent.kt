/*
 * One-shot navigation events the available-rewards view model emits; the fragment turns each one
 * into launching the all-rewards, detail or pagination screen.
 */
package com.zalvetec.rewards.ui.hub_tabs.available

import com.zalvetec.rewards.models.PagingGroupedOffer
import io.uniflow.core.flow.data.UIEvent

sealed class AvailableRewardsEvent : UIEvent() {
    data class LaunchAllRewardsScreen(val category: String) : AvailableRewardsEvent()
    data class LaunchRewardDetailScreen(val offerId: String) : AvailableRewardsEvent()
    data class OpenRewardPaginationScreen(val pagingGroupedOffer: PagingGroupedOffer) : AvailableRewardsEvent()
}
