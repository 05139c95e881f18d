/*
 * Turns intents for the available-rewards tab into UI states and one-off navigation events.
 * onAction routes a download request to getRewards, which publishes Loading and then maps the
 * grouped-offers result for the hub screen onto Success or an Error. The two empty-offer outcomes
 * also log an analytics view and are marked not actionable, while network and server failures are
 * actionable. onGroupRewardsIntent handles callbacks from the grouped offers renderer by logging
 * clicks, sending navigation events or passing offer ids to the tracking use case.
 */
package com.zalvetec.rewards.ui.hub_tabs.available

import androidx.lifecycle.viewModelScope

import io.uniflow.android.AndroidDataFlow

import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.HubScreenType
import com.zalvetec.rewards.models.OfferLocation
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsIntent
import com.zalvetec.rewards.usecase.GetGroupedOffersResult
import com.zalvetec.rewards.usecase.GetGroupedOffersUseCase
import com.zalvetec.rewards.usecase.trackingOffer.TrackingUseCase

import kotlinx.coroutines.launch

internal class AvailableRewardsViewModel(
    private val getGroupedOffersUseCase: GetGroupedOffersUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val rewardsTracker: RewardsTracker,
) : AndroidDataFlow() {

    private fun getRewards() {
        action {
            // Each download first resets the screen to Loading, so repeated requests show progress
            // again before the use case result arrives.
            setState(AvailableRewardsState.Loading)

            when (val result = getGroupedOffersUseCase.invoke(HubScreenType.HUB)) {
                is GetGroupedOffersResult.Success -> setState(
                    AvailableRewardsState.Success(groupedOffersList = result.groupedOffersList)
                )

                is GetGroupedOffersResult.NoInternet -> setState(
                    AvailableRewardsState.Error(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body,
                        isActionable = true,
                    )
                )

                is GetGroupedOffersResult.ServerError -> setState(
                    AvailableRewardsState.Error(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3,
                        isActionable = true,
                    )
                )

                is GetGroupedOffersResult.NoOffersAvailableError -> {
                    // The view is logged before the state change, so the analytics event is sent
                    // whether or not the error is ever rendered.
                    trackRewardNoAvailableOffersView()
                    setState(
                        AvailableRewardsState.Error(
                            title = R.string.rewards_no_offers_available_yet_error_title,
                            description = R.string.rewards_no_offers_available_yet_error_subtitle,
                            isActionable = false,
                        )
                    )
                }

                is GetGroupedOffersResult.AllOffersActivatedError -> {
                    trackRewardAllAvailableOffersActivatedView()
                    setState(
                        AvailableRewardsState.Error(
                            title = R.string.rewards_all_offers_activated_error_title,
                            description = R.string.rewards_all_offers_activated_error_subtitle,
                            isActionable = false,
                        )
                    )
                }
            }
        }
    }

    private fun startTracking() {
        // Runs in viewModelScope rather than inside action, so the job is tied to the ViewModel's
        // lifetime and is cancelled when it is cleared.
        viewModelScope.launch {
            trackingUseCase.startRepeatingJob(OfferLocation.HUB)
        }
    }

    private fun trackRewardAllAvailableOffersActivatedView() {
        rewardsTracker.trackViewAllAvailableOffersActivated()
    }

    private fun trackRewardNoAvailableOffersView() {
        rewardsTracker.trackViewAvailableNoOffers()
    }

    /**
     * Nothing loads on construction; the view must send DownloadAvailableRewards to leave the
     * initial state, and StartTracking to begin hub offer tracking.
     */
    fun onAction(intent: AvailableRewardsIntent) {
        when (intent) {
            is AvailableRewardsIntent.DownloadAvailableRewards -> getRewards()
            is AvailableRewardsIntent.StartTracking -> startTracking()
        }
    }

    fun onGroupRewardsIntent(groupedRewardsIntent: GroupedRewardsIntent) {
        action {
            when (groupedRewardsIntent) {
                is GroupedRewardsIntent.LaunchAllRewardsScreen -> {
                    // The id "All" marks the all-offers entry and any other id a category carousel
                    // item; both reach the same screen with the id passed through, e.g. "All" logs
                    // clickedAllOffers and then sends LaunchAllRewardsScreen("All").
                    if (groupedRewardsIntent.id == "All") {
                        rewardsTracker.clickedAllOffers()
                    } else {
                        rewardsTracker.clickedCategoryPhotoCarouselItem()
                    }
                    sendEvent(AvailableRewardsEvent.LaunchAllRewardsScreen(groupedRewardsIntent.id))
                }

                is GroupedRewardsIntent.LaunchRewardDetailScreen -> sendEvent(
                    AvailableRewardsEvent.LaunchRewardDetailScreen(
                        groupedRewardsIntent.id
                    )
                )

                is GroupedRewardsIntent.TrackingData -> {
                    // Only hands the reported id to the tracking use case; no state or event is
                    // emitted for this intent.
                    trackingUseCase.addIds(groupedRewardsIntent.id)
                }

                is GroupedRewardsIntent.LaunchPaginationOfferScreen -> sendEvent(
                    AvailableRewardsEvent.OpenRewardPaginationScreen(groupedRewardsIntent.pagingGroupedOffer)
                )
            }
        }
    }
}
