/*
 * Drives the downgrade screen: it loads what the user may downgrade to, publishes a Loading,
 * Loaded or Error state, and turns confirm or cancel taps into analytics calls and navigation
 * events. onAction is the single entry point. The load intent has to run first, because
 * downgradeSubscription reads the current state and acts only on the two Loaded variants. A
 * confirmed in-app downgrade then goes through either the in-app downgrade use case or the payment
 * use case, chosen by the product selector variant. Both paths report success with the same event
 * and map failures to the same two error states.
 */
package com.zalvetec.subscribe.ui.downgrade

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.subscription.DowngradeSubscriptionEvents
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.SubscriptionPaymentInput
import com.zalvetec.subscribe.usecase.downgrade.DowngradeInAppResult
import com.zalvetec.subscribe.usecase.downgrade.DowngradeSubscriptionInAppUseCase
import com.zalvetec.subscribe.usecase.downgrade.GetDowngradeInformationResult
import com.zalvetec.subscribe.usecase.downgrade.GetDowngradeInformationUseCase
import com.zalvetec.subscribe.usecase.subscriptionPayment.SubscriptionPaymentResult
import com.zalvetec.subscribe.usecase.subscriptionPayment.SubscriptionPaymentUseCase
import com.zalvetec.subscription_api.model.ProductSelectorVariant
import com.zalvetec.subscription_api.usecase.GetProductSelectorVariant
import io.uniflow.android.AndroidDataFlow

/**
 * savedStateHandle is not kept as a field; it is only handed to the AndroidDataFlow base class.
 */
internal class DowngradeSubscriptionViewModel(
    private val getDowngradeInformationUseCase: GetDowngradeInformationUseCase,
    private val downgradeSubscriptionInAppUseCase: DowngradeSubscriptionInAppUseCase,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    savedStateHandle: SavedStateHandle,
    private val tracker: TrackCurveEventUseCase,
    private val subscriptionPaymentUseCase: SubscriptionPaymentUseCase,
    private val getProductSelectorVariant: GetProductSelectorVariant,
) : AndroidDataFlow(
    savedStateHandle = savedStateHandle,
) {

    /**
     * Each intent maps to exactly one private handler, and each handler runs its work inside its
     * own action block.
     */
    fun onAction(subscriptionIntent: DowngradeSubscriptionIntent) {
        when (subscriptionIntent) {
            is DowngradeSubscriptionIntent.DownloadingDowngradeInformation -> downloadDowngradeInformation()
            is DowngradeSubscriptionIntent.NavigateBack -> onNavigateBack()
            is DowngradeSubscriptionIntent.Downgrade -> downgradeSubscription()
            is DowngradeSubscriptionIntent.NavigateBackWithSuccess -> onNavigateBackWithSuccess()
        }
    }

    private fun downloadDowngradeInformation() = action {
        tracker(DowngradeSubscriptionEvents.downgradeAccountConfirm)
        // The confirm event is tracked on every load, before any result is known. Loading is set
        // before the use case call, so the screen shows progress while it runs.
        setState(DowngradeSubscriptionState.Loading)

        when (val informationResult = getDowngradeInformationUseCase()) {
            is GetDowngradeInformationResult.CurrentSubscriptionSuccess -> {
                // The date is passed through parseOrNull and then formatOrNull, so if either step
                // fails nextPaymentDate is null and the raw string is never shown.
                setState(
                    DowngradeSubscriptionState.Loaded.CurrentSubscription(
                        productName = informationResult.productName,
                        nextPaymentDate = dateTimeParser.parseOrNull(informationResult.nextPaymentDate)
                            ?.let {
                                dateTimeFormatter.formatOrNull(
                                    value = it,
                                    formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayMonthSlashSeparator
                                )
                            },
                        cancelButtonCopy = R.string.cancel,
                        downgradeButtonCopy = R.string.downgrade_my_account
                    )
                )
            }

            is GetDowngradeInformationResult.DowngradeDetailsSuccess -> {
                // The product, plan and design IDs are kept in the state because
                // downgradeSubscription reads them back from the state when the user confirms.
                setState(
                    DowngradeSubscriptionState.Loaded.DowngradeDetails(
                        canDowngradeInApp = informationResult.canDowngradeInApp,
                        descriptionCopy = informationResult.screenDescription,
                        cancelButtonCopy = R.string.manage_subscription_downgrade_your_plan_cancel,
                        downgradeButtonCopy = R.string.manage_subscription_downgrade_your_plan_downgrade,
                        productID = informationResult.productID,
                        planID = informationResult.planID,
                        designID = informationResult.designID
                    )
                )
            }

            is GetDowngradeInformationResult.NoInternet -> setState(
                DowngradeSubscriptionState.Error(
                    title = R.string.no_internet,
                    description = R.string.no_internet_body
                )
            )

            else -> setState(
                DowngradeSubscriptionState.Error(
                    title = R.string.generic_error_title,
                    description = R.string.generic_error_v3
                )
            )
        }
    }

    /**
     * Cancelling is reported as an event rather than a state change, so the last Loaded or Error
     * state stays as it was.
     */
    private fun onNavigateBack() = action {
        tracker(DowngradeSubscriptionEvents.downgradeAccountDowngradeCancel)
        sendEvent(DowngradeSubscriptionEvent.NavigateBack)
    }

    private fun onNavigateBackWithSuccess() = action {
        tracker(DowngradeSubscriptionEvents.downgradeAccountDowngradeSuccessAcknowledge)
        sendEvent(DowngradeSubscriptionEvent.NavigateBackWithSuccess)
    }

    /**
     * The lambda receives the current state. If that state is Loading, Error or anything other
     * than the two Loaded variants, none of the branches match and the tap does nothing.
     */
    private fun downgradeSubscription() = action { state ->
        if (state is DowngradeSubscriptionState.Loaded.CurrentSubscription) {
            // When only the current subscription is known, the downgrade button opens the help
            // center instead of downgrading.
            tracker(DowngradeSubscriptionEvents.downgradeAccountDranebex)
            sendEvent(DowngradeSubscriptionEvent.OpenHelpCenter)
            return@action
        }

        if (state is DowngradeSubscriptionState.Loaded.DowngradeDetails) {
            tracker(DowngradeSubscriptionEvents.downgradeAccountConfirmDowngradeAccount)

            // Loading is set only for the in-app path. In the help center branch the state stays
            // DowngradeDetails, so the same screen remains and the button can be tapped again.
            if (state.canDowngradeInApp) {
                setState(DowngradeSubscriptionState.Loading)
            } else {
                // Open Dranebex to ask for the Downgrade
                tracker(DowngradeSubscriptionEvents.downgradeAccountDranebex)
                sendEvent(DowngradeSubscriptionEvent.OpenHelpCenter)
                return@action
            }

            // The variant decides which backend performs the downgrade. Both branches use the IDs
            // stored in the DowngradeDetails state.
            when(getProductSelectorVariant()) {
                ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE -> {
                    downgradeSubscriptionInAppUseCase(
                        designID = state.designID,
                        productID = state.productID,
                        planID = state.planID
                    ).let {
                        when (it) {
                            is DowngradeInAppResult.DowngradeSuccess -> {
                                tracker(DowngradeSubscriptionEvents.downgradeAccountDowngradeSuccess)
                                // On success the state is not changed and stays Loading. Only the
                                // dialog event is sent.
                                sendEvent(DowngradeSubscriptionEvent.ShowDowngradeSuccessDialog)
                            }

                            DowngradeInAppResult.NoInternet -> {
                                setState(
                                    DowngradeSubscriptionState.Error(
                                        title = R.string.no_internet,
                                        description = R.string.no_internet_body
                                    )
                                )
                            }

                            // A server error gets the same generic error copy that an unknown
                            // result gets during the information load.
                            DowngradeInAppResult.ServerError -> {
                                setState(
                                    DowngradeSubscriptionState.Error(
                                        title = R.string.generic_error_title,
                                        description = R.string.generic_error_v3
                                    )
                                )
                            }
                        }
                    }
                }
                ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING -> {
                    // The captured DowngradeDetails state is passed explicitly. By this point the
                    // live state has already been set to Loading and no longer holds the IDs.
                    downgradeThroughNewFlow(state)
                }
            }
        }
    }

    private fun downgradeThroughNewFlow(state: DowngradeSubscriptionState.Loaded.DowngradeDetails) = action {
        // The first argument is null. The downgrade target is carried entirely by the Downgrade
        // action with the three IDs.
        val input = SubscriptionPaymentInput(
            null,
            action = PaymentSelectionAction.Downgrade(
                designID = state.designID,
                productID = state.productID,
                planID = state.planID,
            ),
        )

        // Success and NoInternet are mapped the same way as on the in-app path, and any other
        // payment result falls to the generic error.
        when (subscriptionPaymentUseCase.invoke(input)) {
            is SubscriptionPaymentResult.Success -> {
                tracker(DowngradeSubscriptionEvents.downgradeAccountDowngradeSuccess)
                sendEvent(DowngradeSubscriptionEvent.ShowDowngradeSuccessDialog)
            }
            is SubscriptionPaymentResult.NoInternet -> {
                setState(
                    DowngradeSubscriptionState.Error(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body
                    )
                )
            }
            else -> {
                setState(
                    DowngradeSubscriptionState.Error(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
        }
    }

}
