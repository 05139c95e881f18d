/*
 * Models the tab's three screen states: loading, a list of grouped offers, or an error described
 * by two string resource ids plus whether the user can act on it.
 */
package com.zalvetec.rewards.ui.hub_tabs.available

import androidx.annotation.StringRes

import com.zalvetec.rewards.models.GroupedOffers

import io.uniflow.core.flow.data.UIState

internal sealed class AvailableRewardsState : UIState() {
    data object Loading : AvailableRewardsState()
    data class Success(val groupedOffersList: List<GroupedOffers>) : AvailableRewardsState()
    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val isActionable: Boolean,
    ) : AvailableRewardsState()
}
