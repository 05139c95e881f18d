/*
 * Defines the three states the All Offers view can render (loading, success with grouped offers
 * and categories, or error), each a Uniflow UIState.
 */
package com.zalvetec.rewards.ui.all_offers

import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.OfferCategory
import io.uniflow.core.flow.data.UIState

/**
 * All possible states for the All Offers View
 */
sealed class AllRewardsState : UIState() {
    object Loading : AllRewardsState()
    /**
     * Offers and categories arrive together in one state, so one update carries both.
     */
    data class Success(
        val offers: List<GroupedOffers>,
        val categories: List<OfferCategory>
    ) : AllRewardsState()
    data class Error(val title: Int, val description: Int, val isActionable: Boolean) : AllRewardsState()
}
