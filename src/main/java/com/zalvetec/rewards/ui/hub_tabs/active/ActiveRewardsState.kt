/*
 * Screen states of the active rewards tab: loading, the grouped offers with auto-activate toggle
 * details, or an error.
 */
package com.zalvetec.rewards.ui.hub_tabs.active

import androidx.annotation.StringRes

import com.zalvetec.rewards.models.GroupedOffers

import io.uniflow.core.flow.data.UIState

sealed class ActiveRewardsState : UIState() {

    data object Loading: ActiveRewardsState()

    /**
     * The three auto-activate fields each default to false when omitted.
     */
    data class Success(
        val groupedOffersList: List<GroupedOffers>,
        val autoActivateOffersValue: Boolean = false,
        val autoActivateOffersEnabled: Boolean = false,
        val isAutoActivateOffersDisplayLoading: Boolean = false
    ): ActiveRewardsState()

    /**
     * Title and description are string resource ids.
     */
    data class Error(
        @StringRes
        val title: Int,
        @StringRes
        val description: Int,
        val isActionable: Boolean
    ): ActiveRewardsState()
}
