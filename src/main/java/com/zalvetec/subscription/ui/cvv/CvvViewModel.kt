/*
 * Runs the screen where the user types a card's CVV to start a subscription. init stores the card
 * and plan details as an Init state. updateCvv turns that into a CvvUpdated state carrying the
 * typed value. createSubscription runs only from CvvUpdated: it shows Loading, calls the use case,
 * turns the result into a one-shot event, and then puts the earlier CvvUpdated state back. Calls
 * made before init has set a state leave the state unchanged. The two tracking methods send
 * analytics events and do not touch state.
 */
package com.zalvetec.subscription.ui.cvv

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.subscription.ManageSubscriptionEvents
import com.zalvetec.subscription.R
import com.zalvetec.subscription.domain.card.GenerateStripeTokenInformation
import com.zalvetec.subscription.domain.card.GenerateSubscriptionInformation
import com.zalvetec.subscription.domain.usecase.cvv.CreateSubscription
import com.zalvetec.subscription.domain.usecase.cvv.CreateSubscriptionResult
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails

import io.uniflow.android.AndroidDataFlow

/**
 * The subscription use case does the token and subscription work. The tracker only receives
 * analytics events. The screen state and events go through the uniflow AndroidDataFlow base class.
 */
class CvvViewModel(
    private val createSubscription: CreateSubscription,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * Replaces any current state with a fresh Init, so calling it again resets a typed CVV.
     * showConfirmationDialog exists only on Init. updateCvv does not copy it into CvvUpdated.
     */
    fun init(
        lastFourDigits: String,
        cardNickname: String,
        cardId: String,
        expireDay: Int,
        expireMonth: Int,
        expireYear: Int,
        hasPaymentError: Boolean,
        selectedSubscriptionDetails: SelectedSubscriptionDetails,
        showConfirmationDialog: Boolean,
        hasMoreCards: Boolean
    ) {
        // Runs inside the data flow's action, so the state change is queued with the other actions
        // in this class rather than applied directly.
        action {
            setState(
                CvvState.Init(
                    lastFourDigits = lastFourDigits,
                    cardNickname = cardNickname,
                    cardId = cardId,
                    expireDay = expireDay,
                    expireMonth = expireMonth,
                    expireYear = expireYear,
                    hasPaymentError = hasPaymentError,
                    selectedSubscriptionDetails = selectedSubscriptionDetails,
                    showConfirmationDialog = showConfirmationDialog,
                    hasMoreCards = hasMoreCards
                )
            )
        }
    }

    /**
     * From Init, builds the first CvvUpdated by copying every card field except
     * showConfirmationDialog. From CvvUpdated, only the cvv changes. In any other state, such as
     * Loading during a request, the input is dropped.
     */
    fun updateCvv(cvv: String) {
        action { currentState ->
            when (currentState) {
                is CvvState.Init -> {
                    setState(
                        CvvState.CvvUpdated(
                            lastFourDigits = currentState.lastFourDigits,
                            cardNickname = currentState.cardNickname,
                            cardId = currentState.cardId,
                            cvv = cvv,
                            expireDay = currentState.expireDay,
                            expireMonth = currentState.expireMonth,
                            expireYear = currentState.expireYear,
                            hasPaymentError = currentState.hasPaymentError,
                            selectedSubscriptionDetails = currentState.selectedSubscriptionDetails,
                            hasMoreCards = currentState.hasMoreCards
                        )
                    )
                }
                is CvvState.CvvUpdated -> {
                    // Skips setting an identical state. For example, receiving "123" twice in a
                    // row produces only one state update.
                    if (currentState.cvv != cvv) {
                        setState(currentState.copy(cvv = cvv))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The block runs only when the current state is CvvUpdated. cvvState is captured before
     * Loading is set, so its card and plan fields stay readable for the whole request.
     */
    fun createSubscription() {
        actionOn<CvvState.CvvUpdated> { cvvState ->
            val hasPaymentError = cvvState.hasPaymentError
            // The token request gets the card id, CVV, expiry month and year. expireDay is not
            // passed here.
            val generateStripeTokenInformation = GenerateStripeTokenInformation(
                cardId = cvvState.cardId,
                cvv = cvvState.cvv,
                expireMonth = cvvState.expireMonth,
                expireYear = cvvState.expireYear
            )
            // The product, plan and design ids all come from the SelectedSubscriptionDetails given
            // to init.
            val generateSubscriptionInformation = GenerateSubscriptionInformation(
                cardId = cvvState.cardId,
                productId = cvvState.selectedSubscriptionDetails.productId,
                planId = cvvState.selectedSubscriptionDetails.planId,
                designId = cvvState.selectedSubscriptionDetails.designId
            )
            setState(CvvState.Loading)
            // Arguments are positional: hasMoreCards first, then hasPaymentError. Swapping the two
            // Booleans would still compile.
            when (val createSubscriptionResult =
                createSubscription.invoke(cvvState.hasMoreCards, hasPaymentError, generateStripeTokenInformation, generateSubscriptionInformation)) {
                is CreateSubscriptionResult.Success -> {
                    // The success path only emits the event. The state is still reset to the
                    // captured CvvUpdated below.
                    sendEvent(CvvEvent.SubscriptionSuccessful)
                }
                is CreateSubscriptionResult.NoInternet -> {
                    // A missing connection gets its own event with no title or message ids.
                    sendEvent(CvvEvent.NoInternetError)
                }
                is CreateSubscriptionResult.Failure -> {
                    // Failure, AuthenticationRequired, ExpiredCard, IncorrectCvc,
                    // InsufficientFunds and InvalidCvc all follow one rule. If the user has other
                    // cards, the action is ChangeCard; otherwise it is TryAgain. Both use the
                    // result's own title and message ids. For example, with hasMoreCards false, an
                    // ExpiredCard result gives ServerError(TryAgain(its titleId, its messageId)).
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.AuthenticationRequired -> {
                    // Same mapping as Failure: ChangeCard when hasMoreCards is true, otherwise
                    // TryAgain.
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.ExpiredCard -> {
                    // Same mapping as Failure, driven only by hasMoreCards.
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.IncorrectCvc -> {
                    // Same mapping as Failure, driven only by hasMoreCards.
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.InsufficientFunds -> {
                    // Same mapping as Failure, driven only by hasMoreCards.
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.InvalidCvc -> {
                    // Same mapping as Failure, driven only by hasMoreCards.
                    if (cvvState.hasMoreCards) {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.ChangeCard(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            CvvEvent.ServerError(
                                ServerErrorAction.TryAgain(
                                    createSubscriptionResult.titleId,
                                    createSubscriptionResult.messageId
                                )
                            )
                        )
                    }
                }
                is CreateSubscriptionResult.StripeVerification -> {
                    // Unlike the other error results, this one always gets TryAgain, whatever
                    // hasMoreCards is. It carries a fixed generic message and no title id from the
                    // result.
                    sendEvent(
                        CvvEvent.ServerError(
                            ServerErrorAction.TryAgain(
                                messageId = R.string.generic_error_v3
                            )
                        )
                    )
                }
            }
            // Puts back the CvvUpdated captured at the start, after every result branch. This
            // keeps the typed CVV so the user can retry. Without this step the state would stay
            // Loading, updateCvv would ignore input, and createSubscription would no longer run.
            setState(cvvState)
        }
    }

    /**
     * Calls the tracker directly, outside any action, so it changes no state and works in any
     * state.
     */
    fun trackCvvCardView() {
        trackEvent(ManageSubscriptionEvents.fundingCardCvvInputScreen)
    }

    /**
     * Also sent directly to the tracker and not tied to the request. Calling it does not start
     * createSubscription.
     */
    fun trackCvvCardConfirmButton() {
        trackEvent(ManageSubscriptionEvents.fundingCardCvvInputContinueButtonTap)
    }
}
