/*
 * Drives a card-confirmation screen where the user enters a CVV to buy a selected subscription,
 * exposing state and one-shot events through a uniflow data flow. init must run first to put a
 * Loaded state holding the card and subscription details, because updateCvv and createSubscription
 * act on that state only while it is Loaded. createSubscription builds the token and subscription
 * inputs from that snapshot, shows Loading, calls the use case, maps each result to an event and
 * then restores the snapshot. Success paths, whether direct or through openSuccessDialog, share
 * one helper that picks the dialog's product name and description.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.upgrade_product_selection_tracking.UpgradeProductSelectionTracker
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.GenerateStripeTokenInformation
import com.zalvetec.upgradesubscription.domain.GenerateSubscriptionInformation
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.AskForReview
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.DisplayDialog
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.NoInternetError
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.OpenStripeVerification
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.OpenSuccessDialog
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvEvent.ServerError
import com.zalvetec.upgradesubscription.ui.cvv.usecase.CreateSubscription
import com.zalvetec.upgradesubscription.ui.cvv.usecase.CreateSubscriptionResult
import io.uniflow.android.AndroidDataFlow

/**
 * Takes the use case that performs the purchase, the tracker that records a confirmed tier, and
 * the saved-state handle that is handed to the data flow base.
 */
internal class CvvViewModel(
    private val createSubscription: CreateSubscription,
    private val upgradeProductSelectionTracker: UpgradeProductSelectionTracker,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(savedStateHandle = savedStateHandle) {

    /**
     * Needs no loaded state, so it can be called at any time; it only emits a generic error dialog
     * with a dismiss button.
     */
    fun displayServerError() = action {
        sendEvent(
            DisplayDialog(
                title = R.string.generic_error_title,
                message = R.string.generic_error_v3,
                positiveAction = R.string.dismiss
            )
        )
    }

    fun init(
        card: Card,
        selectedSubscriptionDetails: SelectedSubscriptionDetails,
        hasMoreCards: Boolean,
        cvv: String? = null,
    ) = action {
        // A null cvv becomes an empty string, so later code always sees a non-null value; for
        // example, init(card, details, true) starts with cvv "".
        val data = CvvState.Loaded(
            lastFourDigits = card.lastFourDigits,
            cardNickname = card.title,
            cardId = card.id,
            cvv = cvv.orEmpty(),
            expireMonth = card.expireMonth,
            expireYear = card.expireYear,
            selectedSubscriptionDetails = selectedSubscriptionDetails,
            hasMoreCards = hasMoreCards,
        )
        // Replaces any previous state, so calling init again clears an entered CVV unless it is
        // passed back in.
        setState(data)
    }

    /**
     * Keeps every other field of the snapshot and swaps only the CVV; no format or length check
     * happens here.
     */
    fun updateCvv(cvv: String) = actionDispatcher.actionOn(CvvState.Loaded::class) { data ->
        setState(data.copy(cvv = cvv))
    }

    /**
     * Both request objects are built from the Loaded snapshot taken before the state changes, so
     * they describe exactly what was on screen when confirmation started.
     */
    fun createSubscription() = actionDispatcher.actionOn(CvvState.Loaded::class) { data ->
        val stripeTokenInformation = GenerateStripeTokenInformation(
            cardId = data.cardId,
            cvv = data.cvv,
            expireMonth = data.expireMonth,
            expireYear = data.expireYear
        )

        val dataInformation = GenerateSubscriptionInformation(
            cardId = data.cardId,
            productId = data.selectedSubscriptionDetails.productId,
            planId = data.selectedSubscriptionDetails.planId,
            designId = data.selectedSubscriptionDetails.designId
        )

        // Loading is set before the use case call so the screen shows progress while the purchase
        // runs.
        setState(CvvState.Loading)
        when (val result = createSubscription.invoke(false, stripeTokenInformation, dataInformation)) {
            is CreateSubscriptionResult.Success -> {
                upgradeProductSelectionTracker.trackButtonConfirmation(data.selectedSubscriptionDetails.tier)
                // This local hides the Loaded snapshot only inside this branch; the restore after
                // the when still uses the snapshot.
                val data = getSuccessDialogDescription(result.designID, result.productName)
                sendEvent(OpenSuccessDialog(data.first, data.second))
            }
            is CreateSubscriptionResult.Failure -> {
                // Card failures pick the dialog action from hasMoreCards: with other cards saved
                // the user is offered ChangeCard, otherwise TryAgain; the result's title and
                // message ids pass through unchanged.
                val event = if (data.hasMoreCards)
                    ServerError(
                        serverErrorAction = ServerErrorAction.ChangeCard(
                            titleId = result.titleId,
                            messageId = result.messageId
                        )
                    )
                else ServerError(
                    serverErrorAction = ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
            is CreateSubscriptionResult.NoInternet -> {
                sendEvent(NoInternetError)
            }
            is CreateSubscriptionResult.StripeVerification -> {
                sendEvent(
                    OpenStripeVerification(
                        result.cardId,
                        result.clientSecret
                    )
                )
                // Returns before the final restore, so the state stays Loading while the
                // verification flow runs with the card id and client secret.
                return@actionOn
            }
            is CreateSubscriptionResult.InvalidCvc -> {
                // Uses the same ChangeCard or TryAgain choice as Failure.
                val event = if (data.hasMoreCards)
                    ServerError(
                        serverErrorAction = ServerErrorAction.ChangeCard(
                            titleId = result.titleId,
                            messageId = result.messageId
                        )
                    )
                else ServerError(
                    serverErrorAction = ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
            is CreateSubscriptionResult.ExpiredCard -> {
                val event = if (data.hasMoreCards)
                    ServerError(
                        serverErrorAction = ServerErrorAction.ChangeCard(
                            titleId = result.titleId,
                            messageId = result.messageId
                        )
                    )
                else ServerError(
                    serverErrorAction = ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
            is CreateSubscriptionResult.IncorrectCvc -> {
                val event: CvvEvent = if (data.hasMoreCards)
                    ServerError(
                        serverErrorAction = ServerErrorAction.ChangeCard(
                            titleId = result.titleId,
                            messageId = result.messageId
                        )
                    )
                else ServerError(
                    serverErrorAction = ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
            is CreateSubscriptionResult.InsufficientFunds -> {
                // Gives the same ChangeCard or TryAgain choice as the branches above, but chooses
                // only the action inside a single ServerError.
                val event = ServerError(
                    serverErrorAction = if (data.hasMoreCards)
                        ServerErrorAction.ChangeCard(
                            titleId = result.titleId,
                            messageId = result.messageId
                        ) else ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
            is CreateSubscriptionResult.AuthenticationRequired -> {
                // Unlike the card errors, this branch always offers TryAgain, whatever
                // hasMoreCards holds.
                val event = ServerError(
                    serverErrorAction = ServerErrorAction.TryAgain(
                        titleId = result.titleId,
                        messageId = result.messageId
                    )
                )
                sendEvent(event)
            }
        }

        // Puts the pre-request snapshot back, including the entered CVV, after every branch except
        // verification; for example, after NoInternet the form reappears as it was before
        // confirmation.
        setState(data)
    }

    fun askForReview() = action {
        sendEvent(AskForReview)
    }

    /**
     * Shows the same success dialog as a direct success without reading or changing the state.
     */
    fun openSuccessDialog(designID: String, productName: String, tier: String) = action {
        val data = getSuccessDialogDescription(designID, productName)
        sendEvent(OpenSuccessDialog(data.first, data.second))
    }

    // The Samsung Pay design gets its own product name and description
    private fun getSuccessDialogDescription(designID: String, productName: String) =
        if (designID == spayDesign) {
            // The first value is the product name to show and the second the description string
            // resource; an exact design id match replaces the server's product name with the fixed
            // one.
            Pair(spayPremiumProductName, R.string.subscription_upgrade_success_description_spaypremium)
        } else {
            Pair(productName, R.string.subscription_upgrade_success_description)
        }

    /**
     * The design id is compared by exact string equality, so any other id, including a different
     * casing, takes the default description.
     */
    private companion object {
        const val spayDesign = "DESIGN_BLACK_KISS"
        const val spayPremiumProductName = "Samsung Pay+ Premium"
    }
}
