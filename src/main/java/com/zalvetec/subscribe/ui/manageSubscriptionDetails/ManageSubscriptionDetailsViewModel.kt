/*
 * Runs the manage-subscription screen as a uniflow data flow: onAction routes each intent to a
 * handler, and the handler either changes the UI state or emits a one-off event. Loading fetches
 * the subscription details and the product selector variant in parallel, then turns them into a
 * Loaded or an Error state. Every click handler except back navigation needs a Loaded state. It
 * reads the tier and variant from that state, reports the click to the tracker and emits a
 * navigation event. Reverting a pending downgrade shows a spinner inside the loaded state while
 * the request runs, then puts back the earlier state.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.PaymentState
import com.zalvetec.subscribe.ui.manageSubscriptionDetails.ManageSubscriptionDetailsState.Loaded
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionResult
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionUseCase
import com.zalvetec.subscribe.usecase.manageSubscription.RevertPendingDowngradeResult
import com.zalvetec.subscribe.usecase.manageSubscription.RevertPendingDowngradeUseCase
import com.zalvetec.subscription_api.model.ProductSelectorVariant
import com.zalvetec.subscription_api.usecase.GetProductSelectorVariant
import com.zalvetec.tracking.clients.subscription.SubscriptionTracker

import kotlinx.coroutines.launch

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState

/**
 * Keeps no mutable fields of its own. Screen data lives only in the uniflow state, which handlers
 * read back through action and actionOn.
 */
class ManageSubscriptionDetailsViewModel(
    private val getManageSubscription: GetManageSubscriptionUseCase,
    private val subscriptionTracker: SubscriptionTracker,
    private val revertPendingDowngradeUseCase: RevertPendingDowngradeUseCase,
    private val getProductSelectorVariant: GetProductSelectorVariant,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
    savedStateHandle = savedStateHandle,
) {
    /**
     * Sends each intent to one private handler. The dialog buttons built below also come back
     * through here as intents, such as NavigateBack or RevertPendingDowngrade.
     */
    fun onAction(intent: ManageSubscriptionDetailsIntent) {
        when (intent) {
            is ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails -> downloadManageSubscriptionDetails()
            is ManageSubscriptionDetailsIntent.NavigateBack -> onNavigateBack()
            is ManageSubscriptionDetailsIntent.DowngradeSubscription -> onDowngradeSubscription()
            is ManageSubscriptionDetailsIntent.UpgradeSubscription -> onUpgradeSubscription()
            is ManageSubscriptionDetailsIntent.ChangeCard -> onChangeCard()
            is ManageSubscriptionDetailsIntent.PayForFailedSubscription -> onPayForFailedSubscription()
            is ManageSubscriptionDetailsIntent.RevertPendingDowngrade -> onRevertPendingDowngrade()
        }
    }

    /**
     * `state` is the state from before Loading is set, so the failure branches can bring back a
     * screen that was already loaded. On a first load it is not Loaded, so an Error state is shown
     * instead.
     */
    private fun downloadManageSubscriptionDetails() = action { state ->
        setState(ManageSubscriptionDetailsState.Loading)

        // The fetch runs in viewModelScope, so the action finishes once Loading is set and the
        // results arrive later.
        viewModelScope.launch {
            // Both requests start at once and awaitAll waits for both. Because they return
            // different types, the list holds Any, and each element is cast back below.
            val (manageSubscriptionResult, productSelectorVariant) = awaitAll(
                viewModelScope.async { getManageSubscription() },
                viewModelScope.async { getProductSelectorVariant() },
            )
            // These casts narrow the two values for the when and the Loaded constructor. A result
            // of any other type would throw ClassCastException here.
            manageSubscriptionResult as GetManageSubscriptionResult
            productSelectorVariant as ProductSelectorVariant

            when (manageSubscriptionResult) {
                is GetManageSubscriptionResult.Success -> {
                    // isManualBilling is true only for PRODUCT_SELECTOR_MANUAL_BILLING. With
                    // PRODUCT_SELECTOR_STRIPE it is false.
                    setState(
                        ManageSubscriptionDetailsState.Loaded(
                            title = manageSubscriptionResult.title,
                            paymentDetails = manageSubscriptionResult.paymentDetails,
                            subscriptionBenefits = manageSubscriptionResult.subscriptionBenefits,
                            canUpgrade = manageSubscriptionResult.canUpgrade,
                            canDowngrade = manageSubscriptionResult.canDowngrade,
                            minUpgradeTier = manageSubscriptionResult.minUpgradeTier,
                            tier = manageSubscriptionResult.tier,
                            productSelectorVariant = productSelectorVariant,
                            isManualBilling = productSelectorVariant ==
                                    ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING,
                        )
                    )

                    // The screen view is tracked only after a successful load, with the loaded
                    // tier. Errors are not tracked.
                    subscriptionTracker.trackManageYourPlanScreenView(tierName = manageSubscriptionResult.tier)
                }

                is GetManageSubscriptionResult.NoInternet -> {
                    // Already showing details: keep them and report that the refresh failed
                    if (state is ManageSubscriptionDetailsState.Loaded) {
                        // Setting the old Loaded state again replaces Loading, so the earlier data
                        // shows under the dialog. OK on the dialog navigates back.
                        setState(state)
                        sendEvent(
                            ManageSubscriptionDetailsEvent.OpenDialog(
                                title = R.string.manage_subscription_failed_to_update_data_title,
                                message = R.string.manage_subscription_failed_to_update_data_description,
                                positiveAction = Pair(R.string.okay, ManageSubscriptionDetailsIntent.NavigateBack),
                                negativeAction = null,
                            )
                        )
                    } else {
                        setState(
                            ManageSubscriptionDetailsState.Error(
                                title = R.string.no_internet,
                                message = R.string.no_internet_body,
                            )
                        )
                    }
                }

                is GetManageSubscriptionResult.ServerError -> {
                    // Recovers the same way as the no-internet case. Only the Error texts used
                    // when nothing was loaded before differ.
                    if (state is ManageSubscriptionDetailsState.Loaded) {
                        setState(state)
                        sendEvent(
                            ManageSubscriptionDetailsEvent.OpenDialog(
                                title = R.string.manage_subscription_failed_to_update_data_title,
                                message = R.string.manage_subscription_failed_to_update_data_description,
                                positiveAction = Pair(R.string.okay, ManageSubscriptionDetailsIntent.NavigateBack),
                                negativeAction = null,
                            )
                        )
                    } else {
                        setState(
                            ManageSubscriptionDetailsState.Error(
                                title = R.string.generic_error_title,
                                message = R.string.generic_error_v3,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Works from any state, including Loading and Error, because it uses action and not actionOn.
     */
    private fun onNavigateBack() = action {
        sendEvent(ManageSubscriptionDetailsEvent.NavigateBack)
    }

    /**
     * Runs the block through actionOn with the Loaded state as receiver, so handlers read tier or
     * productSelectorVariant directly. The block must be noinline because it is captured inside
     * the lambda passed to actionOn.
     */
    private inline fun <reified T : UIState> onActionWithState(noinline block: suspend T.() -> Unit) =
        actionOn<T> { it.block() }

    private fun onDowngradeSubscription() = onActionWithState<Loaded> {
        subscriptionTracker.trackManageYourPlanDowngradeClick(tierName = tier)
        sendEvent(ManageSubscriptionDetailsEvent.DowngradeSubscription)
    }

    private fun onUpgradeSubscription() = onActionWithState<Loaded> {
        subscriptionTracker.trackManageYourPlanUpgradeClick(tierName = tier)
        // minUpgradeTier comes from the loaded data and is passed on unchanged as minimumTier.
        sendEvent(ManageSubscriptionDetailsEvent.NavigateToUpgradeSubscription(minimumTier = minUpgradeTier))
    }

    private fun onChangeCard() = onActionWithState<Loaded> {
        subscriptionTracker.trackManageYourPlanChangeCardClick(tierName = tier)

        // The variant stored at load time picks the card flow. Manual billing goes to
        // NavigateToNewChangeCard and Stripe goes to NavigateToChangeCard.
        when (productSelectorVariant) {
            ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING ->
                sendEvent(ManageSubscriptionDetailsEvent.NavigateToNewChangeCard)

            ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE ->
                sendEvent(ManageSubscriptionDetailsEvent.NavigateToChangeCard)
        }
    }

    private fun onPayForFailedSubscription() = onActionWithState<Loaded> {
        subscriptionTracker.trackManageYourPlanPaymentFailedClick(tierName = tier)

        // Under manual billing, a failed payment goes to the same screen as onChangeCard. Only the
        // Stripe variant has a separate pay-for-failed screen.
        when (productSelectorVariant) {
            ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING ->
                sendEvent(ManageSubscriptionDetailsEvent.NavigateToNewChangeCard)

            ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE ->
                sendEvent(ManageSubscriptionDetailsEvent.NavigateToPayForFailedSubscription)
        }
    }

    private fun onRevertPendingDowngrade() = onActionWithState<Loaded> {
        // `loaded` is the state as it was before this action. It is kept so that every outcome can
        // restore it without the loading flag.
        val loaded = this

        val paymentDetails = loaded.paymentDetails
        // Only a Cancelled payment state can be reverted. With null payment details or any other
        // payment state, the handler ends without changing state or calling the use case.
        val cancelledPaymentState = (paymentDetails?.paymentState as? PaymentState.Cancelled) ?: return@onActionWithState

        // This copy, with isLoadingDisplayed set, is shown only while the request runs. Every
        // outcome below restores `loaded`, the snapshot taken before the flag was set.
        val currentState = loaded.copy(
            paymentDetails = paymentDetails.copy(
                paymentState = cancelledPaymentState.copy(
                    isLoadingDisplayed = true
                )
            )
        )
        setState(currentState)

        // Success restores the state and emits RefreshSubscriptionDetails. Either error restores
        // it and opens a dialog. Retry on that dialog sends RevertPendingDowngrade again, which
        // runs this handler anew from its first check, while cancel carries a null intent.
        when (revertPendingDowngradeUseCase()) {
            is RevertPendingDowngradeResult.Success -> {
                setState(loaded)
                sendEvent(ManageSubscriptionDetailsEvent.RefreshSubscriptionDetails)
            }

            is RevertPendingDowngradeResult.NoInternet -> {
                setState(loaded)
                sendEvent(
                    ManageSubscriptionDetailsEvent.OpenDialog(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        positiveAction = Pair(R.string.retry, ManageSubscriptionDetailsIntent.RevertPendingDowngrade),
                        negativeAction = Pair(R.string.cancel, null),
                    )
                )
            }

            is RevertPendingDowngradeResult.ServerError -> {
                setState(loaded)
                sendEvent(
                    ManageSubscriptionDetailsEvent.OpenDialog(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error_v3,
                        positiveAction = Pair(R.string.retry, ManageSubscriptionDetailsIntent.RevertPendingDowngrade),
                        negativeAction = Pair(R.string.cancel, null),
                    )
                )
            }
        }
    }
}
