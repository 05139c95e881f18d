/*
 * Decides whether the rewards hub shows its active tab and which tab opens first, from a cached
 * rewards profile, a stored auto-activate preference and a feature flag. The init action fetches
 * both inputs at once, publishes state, then emits a tab-selection event that
 * getDefaultTabPosition computes.
 */
package com.zalvetec.rewards.ui.hub

import com.zalvetec.core.flags.AutoActivateOffersFE
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.rewards.ui.hub.business.RewardsHubMainEvent
import com.zalvetec.rewards.ui.hub.business.RewardsHubMainState
import com.zalvetec.rewards.usecase.GetCachedRewardsProductProfileUseCase
import com.zalvetec.rewards.usecase.GetRewardsProductResult
import com.zalvetec.rewards.usecase.preferences.GetAutoActivateOffersPreferencesResult
import com.zalvetec.rewards.usecase.preferences.GetAutoActivateOffersPreferencesUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import io.uniflow.android.AndroidDataFlow

class RewardsHubMainViewModel(
    private val getCachedRewardsProductProfileUseCase: GetCachedRewardsProductProfileUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val getAutoActivateOffersPreferencesUseCase: GetAutoActivateOffersPreferencesUseCase,
) : AndroidDataFlow() {

    /**
     * A null isActiveTabSelected behaves like false, since only an explicit true preselects the
     * active tab.
     */
    fun init(isActiveTabSelected: Boolean?) = action {
        coroutineScope {
            // Both lookups run concurrently; results are awaited in order.
            val rewardsFuture = async { getCachedRewardsProductProfileUseCase() }
            val userPreferenceFuture = async { getAutoActivateOffersPreferencesUseCase() }

            val rewardsResult = rewardsFuture.await()
            val userPreferenceResult = userPreferenceFuture.await()

            // On Error the active tab is hidden and no SelectTab event is sent, so the preference
            // result goes unused.
            when (rewardsResult) {
                GetRewardsProductResult.Error -> setState(RewardsHubMainState(showActiveTab = false))

                is GetRewardsProductResult.Success -> {
                    // State is set before the event, so the tab list is in place when the
                    // selection arrives.
                    setState(RewardsHubMainState(showActiveTab = rewardsResult.rewardsProfile.showActiveTab))
                    // The opt-out argument is true only when the preference lookup succeeded and
                    // reported enabled; a failed lookup counts as false.
                    val defaultTab = getDefaultTabPosition(
                        showActiveTab = rewardsResult.rewardsProfile.showActiveTab,
                        isActiveTabPreselected = isActiveTabSelected,
                        autoActivateOffersOptedOut = userPreferenceResult is GetAutoActivateOffersPreferencesResult.Success &&
                                userPreferenceResult.enabled,
                    )
                    sendEvent(RewardsHubMainEvent.SelectTab(defaultTab))
                }
            }
        }
    }

    private fun getDefaultTabPosition(
        showActiveTab: Boolean,
        isActiveTabPreselected: Boolean?,
        autoActivateOffersOptedOut: Boolean,
    ): RewardsTabs {
        // Branches are checked in order. For example, showActiveTab true, no preselection, flag on
        // and opt-out false gives ACTIVE, while hiding the active tab always gives AVAILABLE.
        return when {
            !showActiveTab -> RewardsTabs.AVAILABLE
            isActiveTabPreselected == true -> RewardsTabs.ACTIVE
            isFeatureFlagEnabled(AutoActivateOffersFE) && !autoActivateOffersOptedOut
                -> RewardsTabs.ACTIVE

            else -> RewardsTabs.AVAILABLE
        }
    }
}
