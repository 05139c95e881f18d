/*
 * Drives the Active tab of the rewards hub by turning view intents into ActiveRewardsState changes
 * and one-off ActiveRewardsEvent messages. The view calls onAction and onGroupRewardsIntent, and
 * their handlers run inside uniflow actions. Loading happens in two steps: checkRewardState reads
 * the cached product profile, and only when its showActiveTab is set does getRewards fetch grouped
 * offers and, if the feature flag allows, the auto-activate preference. The auto-activate toggle
 * works only from a Success state: it shows loading, calls the update use case, and on failure
 * reverts and offers a retry dialog. Offer tracking runs apart from the state, on the same
 * TrackingUseCase that collects ids from the grouped renderer.
 */
package com.zalvetec.rewards.ui.hub_tabs.active

import androidx.lifecycle.viewModelScope
import com.zalvetec.core.flags.AutoActivateOffersFE
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.HubScreenType
import com.zalvetec.rewards.models.OfferLocation
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsIntent
import com.zalvetec.rewards.usecase.GetCachedRewardsProductProfileUseCase
import com.zalvetec.rewards.usecase.GetGroupedOffersResult
import com.zalvetec.rewards.usecase.GetGroupedOffersUseCase
import com.zalvetec.rewards.usecase.GetRewardsProductResult
import com.zalvetec.rewards.usecase.preferences.GetAutoActivateOffersPreferencesResult
import com.zalvetec.rewards.usecase.preferences.GetAutoActivateOffersPreferencesUseCase
import com.zalvetec.rewards.usecase.preferences.UpdateAutoActivateOffersPreferencesResult
import com.zalvetec.rewards.usecase.preferences.UpdateAutoActivateOffersPreferencesUseCase
import com.zalvetec.rewards.usecase.trackingOffer.TrackingUseCase
import kotlin.Pair
import kotlinx.coroutines.launch
import io.uniflow.android.AndroidDataFlow

class ActiveRewardsViewModel(
    private val getGroupedOffersUseCase: GetGroupedOffersUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val rewardsTracker: RewardsTracker,
    private val getCachedRewardsProductProfileUseCase: GetCachedRewardsProductProfileUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val updateAutoActivateOffersPreferencesUseCase: UpdateAutoActivateOffersPreferencesUseCase,
    private val getAutoActivateOffersPreferencesUseCase: GetAutoActivateOffersPreferencesUseCase
) : AndroidDataFlow() {

    /**
     * The flag is read once, on first use, and kept for the life of this ViewModel, so a flag
     * change shows only in a new instance.
     */
    private val autoActivateOffersEnabled: Boolean by lazy {
        isFeatureFlagEnabled(AutoActivateOffersFE)
    }

    private fun checkRewardState() {
        action {
            // On Success with showActiveTab false no state is set, so the screen keeps whatever
            // state it already had, with neither loading nor error shown.
            when (val result = getCachedRewardsProductProfileUseCase()) {
                GetRewardsProductResult.Error -> {
                    setState(
                        ActiveRewardsState.Error(
                            title = R.string.generic_error_title,
                            description = R.string.generic_error_v3,
                            isActionable = false
                        )
                    )
                }

                is GetRewardsProductResult.Success -> if (result.rewardsProfile.showActiveTab) {
                    // getRewards starts its own action rather than running inside this one.
                    getRewards()
                }
            }
        }
    }

    private fun getRewards() {
        action {
            // Loading is set before the fetch so the view can show progress; every branch below
            // except AllOffersActivatedError replaces it.
            setState(ActiveRewardsState.Loading)

            when (val result = getGroupedOffersUseCase(HubScreenType.ACTIVE)) {
                is GetGroupedOffersResult.Success -> {

                    // The preference is fetched only when the flag is on. NoInternet and
                    // ServerError fall back to false instead of failing the screen, so offers
                    // still show with the toggle off.
                    val autoActivateOffersValue = if ( autoActivateOffersEnabled ) {
                        when (val response = getAutoActivateOffersPreferencesUseCase()) {
                            is GetAutoActivateOffersPreferencesResult.Success -> response.enabled
                            is GetAutoActivateOffersPreferencesResult.NoInternet,
                            is GetAutoActivateOffersPreferencesResult.ServerError -> false
                        }
                    } else {
                        false
                    }

                    setState(
                        ActiveRewardsState.Success(
                            groupedOffersList = result.groupedOffersList,
                            autoActivateOffersValue = autoActivateOffersValue,
                            autoActivateOffersEnabled = autoActivateOffersEnabled
                        )
                    )
                }

                is GetGroupedOffersResult.NoInternet -> {
                    // Network and server errors are marked actionable, unlike the missing-profile
                    // and no-offers cases.
                    setState(
                        ActiveRewardsState.Error(
                            title = R.string.no_internet,
                            description = R.string.no_internet_body,
                            isActionable = true
                        )
                    )
                }

                GetGroupedOffersResult.ServerError -> {
                    setState(
                        ActiveRewardsState.Error(
                            title = R.string.generic_error_title,
                            description = R.string.generic_error_v3,
                            isActionable = true
                        )
                    )
                }

                GetGroupedOffersResult.NoOffersAvailableError -> {
                    // The no-offers view is tracked each time this result comes back, before the
                    // error state is set.
                    trackRewardNoActiveOffersView()
                    setState(
                        ActiveRewardsState.Error(
                            title = R.string.rewards_no_offer,
                            description = R.string.rewards_no_offer_description,
                            isActionable = false
                        )
                    )
                }

                // No state is set here, so the screen stays in the Loading state set above.
                GetGroupedOffersResult.AllOffersActivatedError -> {
                    // do nothing
                }
            }
        }
    }

    private fun onLaunchPaginationOfferScreen(pagingGroupedOffer: PagingGroupedOffer) =
        action {
            sendEvent(
                ActiveRewardsEvent.OpenRewardPaginationScreen(
                    pagingGroupedOffer
                )
            )
        }

    private fun onUpdateAutoActivateOffers(value: Boolean) {
        // actionOn runs only while the current state is Success; in any other state the toggle
        // intent is ignored. Inside run, this is the Success snapshot taken when the action began,
        // so every copy below starts from it and not from the loading copy.
        actionOn<ActiveRewardsState.Success> { it.run {
            // While the update is in flight, the old value is kept and the loading flag is raised,
            // so the toggle shows its previous position with a spinner.
            val activeRewardsState = this.copy(
                autoActivateOffersValue = this.autoActivateOffersValue,
                isAutoActivateOffersDisplayLoading = true
            )

            notifyStateUpdate(
                state = activeRewardsState,
                event = ActiveRewardsEvent.UpdateToggleStatus(this.autoActivateOffersValue, true)
            )

            // Example: the old value is false and the user switches the toggle on, so value is
            // true. The view first gets UpdateToggleStatus(false, true). On Success it gets (true,
            // false). On either failure it gets (false, false) and an error dialog. The revert
            // uses !value, which equals the old value only when value differs from it.
            when (updateAutoActivateOffersPreferencesUseCase(value)) {

                UpdateAutoActivateOffersPreferencesResult.Success -> {
                    val activeRewardsState = this.copy(
                        autoActivateOffersValue = value,
                        isAutoActivateOffersDisplayLoading = false
                    )

                    notifyStateUpdate(
                        state = activeRewardsState,
                        event = ActiveRewardsEvent.UpdateToggleStatus(value, false)
                    )
                }

                UpdateAutoActivateOffersPreferencesResult.NoInternet -> {
                    val activeRewardsState = this.copy(
                        autoActivateOffersValue = !value,
                        isAutoActivateOffersDisplayLoading = false
                    )

                    notifyStateUpdate(
                        state = activeRewardsState,
                        event = ActiveRewardsEvent.UpdateToggleStatus(!value, false)
                    )

                    // The retry button carries an UpdateAutoActivateOffers intent with the same
                    // requested value, so pressing it runs this method again through onAction.
                    sendEvent(
                        ActiveRewardsEvent.DialogError(
                            title = R.string.no_internet,
                            message = R.string.rewards_program_failed,
                            positiveButton = Pair(
                                R.string.retry,
                                ActiveRewardsIntent.UpdateAutoActivateOffers(value)
                            ),
                            negativeButton = Pair(R.string.cancel, null)
                        )
                    )
                }

                UpdateAutoActivateOffersPreferencesResult.ServerError -> {
                    val activeRewardsState = this.copy(
                        autoActivateOffersValue = !value,
                        isAutoActivateOffersDisplayLoading = false
                    )

                    notifyStateUpdate(
                        state = activeRewardsState,
                        event = ActiveRewardsEvent.UpdateToggleStatus(!value, false)
                    )

                    // Same revert-and-dialog path as NoInternet, with generic error texts instead.
                    sendEvent(
                        ActiveRewardsEvent.DialogError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3,
                            positiveButton = Pair(
                                R.string.retry,
                                ActiveRewardsIntent.UpdateAutoActivateOffers(value)
                            ),
                            negativeButton = Pair(R.string.cancel, null)
                        )
                    )
                }
            }
        } }
    }

    private fun startTracking() {
        // This is launched on viewModelScope rather than in an action, so it never touches state
        // and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            trackingUseCase.startRepeatingJob(OfferLocation.ACTIVE)
        }
    }

    private fun trackRewardNoActiveOffersView() {
        rewardsTracker.trackViewActiveNoOffers()
    }

    /**
     * Public entry point for screen intents; each case goes to a private handler that opens its
     * own action.
     */
    fun onAction(intent: ActiveRewardsIntent) {
        when (intent) {
            is ActiveRewardsIntent.DownloadActiveRewards -> checkRewardState()
            is ActiveRewardsIntent.StartTracking -> startTracking()
            is ActiveRewardsIntent.UpdateAutoActivateOffers -> onUpdateAutoActivateOffers(intent.value)
        }
    }

    /**
     * The whole dispatch runs in one action. The pagination case opens a further, nested action
     * through onLaunchPaginationOfferScreen.
     */
    fun onGroupRewardsIntent(intent: GroupedRewardsIntent) = action {
        when (intent) {
            is GroupedRewardsIntent.LaunchAllRewardsScreen -> { /* No-Op */
            }

            is GroupedRewardsIntent.LaunchRewardDetailScreen -> {
                sendEvent(ActiveRewardsEvent.LaunchRewardDetailScreen(intent.id))
            }

            is GroupedRewardsIntent.TrackingData -> {
                // The ids go to the same TrackingUseCase on which startTracking runs its repeating
                // job for OfferLocation.ACTIVE.
                trackingUseCase.addIds(intent.id)
            }

            is GroupedRewardsIntent.LaunchPaginationOfferScreen -> onLaunchPaginationOfferScreen(intent.pagingGroupedOffer)
        }
    }
}
