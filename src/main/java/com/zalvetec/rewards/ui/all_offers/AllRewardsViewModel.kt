/*
 * Drives the all-rewards screen: the view sends AllRewardsIntent values to onAction, which fetches
 * offers, filters them by category, looks up a chip index, or starts tracking. Fetch results
 * become AllRewardsState values (Loading, Error, Success), while filtering and chip lookups emit
 * one-off AllRewardsEvent values instead of changing state. Filtering reads the current Success
 * state, so it emits nothing until a fetch has succeeded. Taps on grouped offer cards arrive
 * separately through onGroupRewardsIntent and either open a detail screen or hand ids to the
 * tracking use case.
 */
package com.zalvetec.rewards.ui.all_offers

import androidx.lifecycle.viewModelScope

import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R as RewardsR
import com.zalvetec.rewards.models.DisplayType
import com.zalvetec.rewards.models.GroupedOfferDataType
import com.zalvetec.rewards.models.GroupedOffers
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.OfferLocation
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsIntent
import com.zalvetec.rewards.usecase.getOffers.GetOffersResult
import com.zalvetec.rewards.usecase.getOffers.GetOffersUseCase
import com.zalvetec.rewards.usecase.trackingOffer.TrackingUseCase
import com.google.android.material.chip.Chip

import kotlinx.coroutines.launch

import io.uniflow.android.AndroidDataFlow

internal class AllRewardsViewModel(
    private val getOffersUseCase: GetOffersUseCase,
    private val rewardsTracker: RewardsTracker,
    private val trackingUseCase: TrackingUseCase,
) : AndroidDataFlow() {

    /**
     * Wraps the offers in a single LIST-type group with empty first two fields; every caller here
     * passes null for the group name.
     */
    private fun buildGroupedOffers(offers: List<Offer>, groupNameTypeOffer: String?): GroupedOffers =
        GroupedOffers(
            "",
            "",
            groupNameTypeOffer,
            DisplayType.LIST to GroupedOfferDataType.GroupedOffers(offers)
        )

    /**
     * Position 0 restores the full list, while any other position keeps only offers whose category
     * equals the given string. The category click is tracked even when the state is not Success.
     */
    private fun filterRewards(position: Int, category: String) {
        action {
            rewardsTracker.clickedCategoryFilters(category)
            val currentState = state
            if (currentState is AllRewardsState.Success) {
                // Success from getRewards holds exactly one group built from the fetched list, so
                // each filter starts from the full list rather than from the previous filter
                // result.
                val mOffersList =
                    currentState.offers.last().data.second as GroupedOfferDataType.GroupedOffers
                val mUnboxedOffersList = mOffersList.offer
                when (position) {
                    0 -> sendEvent(AllRewardsEvent.FilteredOffers(listOf(buildGroupedOffers(mUnboxedOffersList, null))))
                    else -> {
                        // For example, offers in categories Food, Travel and Food filtered by Food
                        // yield the two Food offers in their original order.
                        val mFilteredOffersList = mUnboxedOffersList.filter { it.category == category }
                        sendEvent(AllRewardsEvent.FilteredOffers(listOf(buildGroupedOffers(mFilteredOffersList, null))))
                    }
                }
            }
        }
    }

    private fun getChipIndex(categoryName: String, listOfChips: List<Chip>) {
        action {
            // When no chip's text matches, indexOfFirst gives -1, and that -1 is sent unchanged.
            val mIndex = listOfChips.indexOfFirst { it.text == categoryName }
            sendEvent(AllRewardsEvent.SelectedCategoryIndex(mIndex))
        }
    }

    private fun getRewards() {
        action {
            // Loading is set before the use case runs, so the view can show progress during the
            // call.
            setState(AllRewardsState.Loading)
            when (val mOffersEntity = getOffersUseCase()) {
                // Both network failures pass true as the third error argument, unlike the
                // empty-result case below, which passes false.
                GetOffersResult.NoInternet -> {
                    setState(
                        AllRewardsState.Error(
                            RewardsR.string.no_internet,
                            RewardsR.string.no_internet_body,
                            true
                        )
                    )
                }

                GetOffersResult.ServerError -> {
                    setState(
                        AllRewardsState.Error(
                            RewardsR.string.generic_error_title,
                            RewardsR.string.generic_error_v3,
                            true
                        )
                    )
                }

                is GetOffersResult.Success -> {
                    when {
                        // Only a result with no offers and no categories is treated as an error.
                        mOffersEntity.offerList.isEmpty() && mOffersEntity.offerCategoryList.isEmpty() -> setState(
                            AllRewardsState.Error(
                                RewardsR.string.generic_error_title,
                                RewardsR.string.generic_error_v3,
                                false
                            )
                        )

                        else -> {
                            // Any remaining result produces Success. With offers empty but
                            // categories present, Success holds an empty group.
                            val offerScreenViewState = AllRewardsState.Success(
                                listOf(buildGroupedOffers(mOffersEntity.offerList, null)),
                                mOffersEntity.offerCategoryList
                            )
                            setState(offerScreenViewState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches each intent from the view to exactly one private handler.
     */
    fun onAction(intent: AllRewardsIntent) {
        when (intent) {
            AllRewardsIntent.FetchAllRewards -> getRewards()
            is AllRewardsIntent.SelectedCategory -> getChipIndex(intent.categoryName, intent.listOfChips)
            is AllRewardsIntent.FilterRewards -> filterRewards(intent.position, intent.category)
            AllRewardsIntent.StartTracking -> startTracking()
        }
    }

    /**
     * Runs in viewModelScope rather than an action, so the repeating job is cancelled when the
     * ViewModel is cleared and never changes screen state.
     */
    private fun startTracking() {
        viewModelScope.launch {
            trackingUseCase.startRepeatingJob(OfferLocation.ACTIVE)
        }
    }

    /**
     * Only detail launches and tracking data have an effect here; the two other intent types are
     * ignored.
     */
    fun onGroupRewardsIntent(groupedRewardsIntent: GroupedRewardsIntent) {
        action {
            when (groupedRewardsIntent) {
                is GroupedRewardsIntent.LaunchAllRewardsScreen -> {
                    // Ignored on this screen
                }

                is GroupedRewardsIntent.LaunchRewardDetailScreen -> sendEvent(
                    AllRewardsEvent.LaunchRewardDetailScreen(
                        groupedRewardsIntent.id
                    )
                )

                is GroupedRewardsIntent.TrackingData -> trackingUseCase.addIds(groupedRewardsIntent.id)

                is GroupedRewardsIntent.LaunchPaginationOfferScreen -> {
                    // Ignored on this screen
                }
            }
        }
    }
}
