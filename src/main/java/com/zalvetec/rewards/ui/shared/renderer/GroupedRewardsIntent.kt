/*
 * Sealed set of events that the renderer's item clicks, headers and attach callbacks hand back to
 * the caller, each carrying an id or a paging request.
 */
package com.zalvetec.rewards.ui.shared.renderer

import com.zalvetec.rewards.models.PagingGroupedOffer

sealed class GroupedRewardsIntent {
    data class TrackingData(val id: String) : GroupedRewardsIntent()
    data class LaunchRewardDetailScreen(val id: String) : GroupedRewardsIntent()
    data class LaunchAllRewardsScreen(val id: String) : GroupedRewardsIntent()
    data class LaunchPaginationOfferScreen(val pagingGroupedOffer: PagingGroupedOffer) :
        GroupedRewardsIntent()
}
