/*
 * Loads what the tabbed wallet screen needs and turns user actions into one-off events through the
 * uniflow data flow. onAction sends DownloadInformation to a single load that fetches loyalty,
 * referral and market data in parallel and publishes one Loaded state. The smart rules click acts
 * only on that Loaded state, while the two propagate methods just forward results as events.
 */
package com.zalvetec.wallet.tabbed.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.data.user_product_profile.loyalty.usecase.GetLoyaltyEnabledForUser
import com.zalvetec.data.user_product_profile.loyalty.usecase.GetLoyaltyEnabledForUserResult
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.user.api.usecase.GetUserMarketUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TabbedWalletViewModel(
    private val getLoyaltyEnabledForUser: GetLoyaltyEnabledForUser,
    private val smartRulesPreferences: SmartRulesPreferences,
    private val getReferralJourneyUseCase: GetReferralJourneyUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    fun onAction(intent: TabbedWalletIntent) = when (intent) {
        is TabbedWalletIntent.DownloadInformation -> downloadInitialInformation()
    }

    private fun downloadInitialInformation() {
        action {
            // This flag is read once before the parallel calls, and the dot stays visible until
            // the smart rules intro has been displayed.
            val isSmartRulesDotVisible = !smartRulesPreferences.introAlreadyDisplayed
            // coroutineScope makes the three async calls its children, so a failure in any of them
            // cancels the others and is rethrown from this action.
            coroutineScope {
                val loyaltyResponse = async {
                    getLoyaltyEnabledForUser(true)
                }
                val referralResponse = async {
                    getReferralJourneyUseCase()
                }
                val userMarketResponse = async {
                    getUserMarketUseCase()
                }

                // All three awaits finish before any state is built, so the screen gets one
                // complete Loaded state rather than partial updates.
                val loyaltyResult = loyaltyResponse.await()
                val referralResult = referralResponse.await()
                val userMarketResult = userMarketResponse.await()

                val loyaltyVisibility = when (loyaltyResult) {
                    is GetLoyaltyEnabledForUserResult.Success -> {
                        TabbedWalletState.WalletTabVisibility(
                            tab = WalletTabs.LOYALTY,
                            isVisible = loyaltyResult.isEnabled
                        )
                    }
                    // NoInternet and ServerError hide the loyalty tab instead of failing the load,
                    // so the tab shows only on Success with isEnabled true.
                    GetLoyaltyEnabledForUserResult.NoInternet,
                    GetLoyaltyEnabledForUserResult.ServerError -> {
                        TabbedWalletState.WalletTabVisibility(
                            tab = WalletTabs.LOYALTY,
                            isVisible = false
                        )
                    }
                }

                setState(
                    TabbedWalletState.Loaded(
                        isSmartRulesDotVisible = isSmartRulesDotVisible,
                        referralJourney = referralResult,
                        userMarket = userMarketResult,
                        walletTabsVisibility = listOf(loyaltyVisibility)
                    )
                )
            }
        }
    }

    fun onSmartRulesMenuItemClicked() {
        // The block runs only while the current state is Loaded, so tracking and the
        // OpenSmartRules event depend on the initial load having finished.
        actionDispatcher.actionOn(TabbedWalletState.Loaded::class) {
            tracker(SmartRulesEvents.smartRules)
            sendEvent(TabbedWalletEvent.OpenSmartRules)
        }
    }

    /**
     * This forwards the manage-account result as an event and leaves the state unchanged.
     */
    fun propagateRequestManageAccountResult() {
        action {
            sendEvent(TabbedWalletEvent.OnManageAccountConnectionUpdatedResult)
        }
    }

    fun propagateWalletListResult(result: WalletListActivityContract.Result) {
        action {
            sendEvent(TabbedWalletEvent.OnWalletListResult(result = result))
        }
    }
}
