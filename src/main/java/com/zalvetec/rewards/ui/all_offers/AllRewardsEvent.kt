/*
 * One-shot UI events for the all-rewards screen: opening an offer's detail, selecting a category
 * by index, and delivering filtered grouped offers.
 */
package com.zalvetec.rewards.ui.all_offers

import com.zalvetec.rewards.models.GroupedOffers
import io.uniflow.core.flow.data.UIEvent

sealed class AllRewardsEvent : UIEvent() {
    data class LaunchRewardDetailScreen(val offerId: String) : AllRewardsEvent()
    data class SelectedCategoryIndex(val index: Int) : AllRewardsEvent()
    data class FilteredOffers(val offers: List<GroupedOffers>) : AllRewardsEvent()
}
