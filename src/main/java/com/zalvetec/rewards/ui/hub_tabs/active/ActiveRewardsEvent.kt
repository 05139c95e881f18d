/*
 * One-off uniflow events for the active rewards tab: an error dialog, opening a reward's detail or
 * paginated screen, and auto-activate toggle updates.
 */
package com.zalvetec.rewards.ui.hub_tabs.active

import androidx.annotation.StringRes

import com.zalvetec.rewards.models.PagingGroupedOffer

import io.uniflow.core.flow.data.UIEvent

sealed class ActiveRewardsEvent : UIEvent() {

    /**
     * Each button pairs a string resource with the intent to dispatch when it is tapped; the
     * negative button's intent may be null.
     */
    data class DialogError(
        @StringRes
        val title: Int,
        @StringRes
        val message: Int,
        val positiveButton: Pair<Int, ActiveRewardsIntent>,
        val negativeButton: Pair<Int, ActiveRewardsIntent?>
    ) : ActiveRewardsEvent()

    data class LaunchRewardDetailScreen(val offerId: String): ActiveRewardsEvent()

    data class UpdateToggleStatus(
        val autoActivateOffersValue: Boolean = false,
        val isAutoActivateOffersDisplayLoading: Boolean = false
    ) : ActiveRewardsEvent()

    data class OpenRewardPaginationScreen(val pagingGroupedOffer: PagingGroupedOffer) : ActiveRewardsEvent()
}
