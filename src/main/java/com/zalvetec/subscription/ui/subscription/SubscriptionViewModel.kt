/*
 * Drives a subscription's payment-card screen. getCards sends Loading, fetches the valid cards and
 * then the current subscription, and turns the outcome into one of three states: SelectCard,
 * AddCard or SelectCardError. The later actions run only when the flow is already in a matching
 * state. navigateToAddCard needs AddCard, while onChargedCardSelect, openCvv and
 * tryAgainChargedCard need SelectCard, so getCards must have reached that state first. Navigation
 * and messages go out as one-shot SubscriptionEvents rather than as state, and two methods report
 * screen and button analytics.
 */
package com.zalvetec.subscription.ui.subscription

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.subscription.ManageSubscriptionEvents
import com.zalvetec.domain.entity.user.UserProfileResult
import com.zalvetec.domain.usecase.user.GetCurrentUserProfile
import com.zalvetec.subscription.R
import com.zalvetec.subscription.domain.card.CardModel
import com.zalvetec.subscription.domain.card.GetCardsResult
import com.zalvetec.subscription.domain.card.Mapper
import com.zalvetec.subscription.domain.usecase.CurrentSubscriptionResult
import com.zalvetec.subscription.domain.usecase.GetCurrentSubscription
import com.zalvetec.subscription.domain.usecase.GetValidCards
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.android.AndroidDataFlow

/**
 * Keeps no screen data in fields; everything the later actions need is read back from the current
 * state passed to them as `it`.
 */
class SubscriptionViewModel(
    private val getValidCards: GetValidCards,
    private val getCurrentSubscription: GetCurrentSubscription,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val mapper: Mapper,
    private val trackEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * When selectedSubscriptionDetails is null, the plan is rebuilt from the subscription on
     * success. Every error state passes it through as given, possibly null.
     */
    fun getCards(selectedSubscriptionDetails: SelectedSubscriptionDetails?) {
        action {
            sendEvent(SubscriptionEvent.Loading)

            // The subscription is requested only after the card call succeeds, so a card failure
            // never calls getCurrentSubscription.
            when (val result = getValidCards()) {
                is GetCardsResult.Success -> {
                    when (val subscription = getCurrentSubscription()) {
                        is CurrentSubscriptionResult.Success -> {
                            // Maps every valid card, the charged one included.
                            val cards = result.cards.map {
                                mapper.mapToCardModel(it)
                            }

                            // Searches the unmapped cards and is null when no valid card has the
                            // subscription's payment card id.
                            val cardCharged = result.cards.find {
                                it.id == subscription.paymentCardId
                            }

                            // The list of other cards excludes the charged card, so `cards` in the
                            // state holds only these other cards.
                            val otherCards = cards.filterNot {
                                it.id == subscription.paymentCardId
                            }

                            // Non-null only when the subscription reports a payment error, which
                            // is mapped together with the subscription's money amount.
                            val error = subscription.paymentError?.let {
                                mapper.mapToCardPaymentError(it, subscription.money)
                            }

                            // Details from the caller take priority over the plan stored on the
                            // subscription.
                            val args = selectedSubscriptionDetails ?: SelectedSubscriptionDetails(
                                productId = subscription.productId,
                                planId = subscription.planId,
                                designId = subscription.designId
                            )

                            // Tests all cards, not otherCards. With one card that is the charged
                            // one, cards has size 1 and otherCards is empty, so this gives
                            // SelectCard with an empty list and cardCharged set. With zero cards
                            // it gives AddCard.
                            if (cards.isNotEmpty()) {
                                setState(
                                    SubscriptionState.SelectCard(
                                        cards = otherCards,
                                        cardCharged = cardCharged?.let(mapper::mapToCardModel),
                                        isDeclineReasonExpanded = false,
                                        cardPaymentError = error,
                                        selectedSubscriptionDetails = args,
                                    )
                                )
                            } else {
                                setState(
                                    SubscriptionState.AddCard(
                                        selectedSubscriptionDetails = args,
                                    )
                                )
                            }
                        }
                        is CurrentSubscriptionResult.NoInternet -> {
                            // Only the no-internet outcomes use the no-internet texts; every other
                            // failure below shows the generic title and body.
                            setState(
                                SubscriptionState.SelectCardError(
                                    errorTitle = R.string.no_internet,
                                    errorBody = R.string.no_internet_body,
                                    retryText = R.string.retry,
                                    selectedPlan = selectedSubscriptionDetails
                                )
                            )
                        }
                        is CurrentSubscriptionResult.ServerError -> {
                            setState(
                                SubscriptionState.SelectCardError(
                                    errorTitle = R.string.generic_error_title,
                                    errorBody = R.string.generic_error,
                                    retryText = R.string.retry,
                                    selectedPlan = selectedSubscriptionDetails
                                )
                            )
                        }
                        is CurrentSubscriptionResult.MissingSubscription -> {
                            // A missing subscription is shown exactly like a server error, with a
                            // retry option.
                            setState(
                                SubscriptionState.SelectCardError(
                                    errorTitle = R.string.generic_error_title,
                                    errorBody = R.string.generic_error,
                                    retryText = R.string.retry,
                                    selectedPlan = selectedSubscriptionDetails
                                )
                            )
                        }
                    }
                }
                is GetCardsResult.NoInternet -> {
                    // A card call without internet gets the same texts as a subscription call
                    // without internet.
                    setState(
                        SubscriptionState.SelectCardError(
                            errorTitle = R.string.no_internet,
                            errorBody = R.string.no_internet_body,
                            retryText = R.string.retry,
                            selectedPlan = selectedSubscriptionDetails
                        )
                    )
                }
                is GetCardsResult.MissingWalletView -> {
                    // MissingWalletView and ServerError from the card call share the generic error
                    // state.
                    setState(
                        SubscriptionState.SelectCardError(
                            errorTitle = R.string.generic_error_title,
                            errorBody = R.string.generic_error,
                            retryText = R.string.retry,
                            selectedPlan = selectedSubscriptionDetails
                        )
                    )
                }
                is GetCardsResult.ServerError -> {
                    setState(
                        SubscriptionState.SelectCardError(
                            errorTitle = R.string.generic_error_title,
                            errorBody = R.string.generic_error,
                            retryText = R.string.retry,
                            selectedPlan = selectedSubscriptionDetails
                        )
                    )
                }
            }

        }
    }

    /**
     * Runs only in AddCard state. It loads the user profile so the add-card screen can open with
     * the profile's address and names.
     */
    fun navigateToAddCard() {
        actionDispatcher.actionOn(SubscriptionState.AddCard::class) {
            sendEvent(SubscriptionEvent.Loading)

            // On failure no OpenAddCard event is sent; only a toast with the matching message goes
            // out.
            when (val result = getCurrentUserProfile(true)) {
                is UserProfileResult.Success -> {
                    sendEvent(
                        SubscriptionEvent.OpenAddCard(
                            result.userProfile.address,
                            result.userProfile.firstName,
                            result.userProfile.lastName,
                            it.selectedSubscriptionDetails,
                        )
                    )
                }
                is UserProfileResult.NoInternet -> {
                    sendEvent(SubscriptionEvent.Toast(R.string.no_internet))
                }
                is UserProfileResult.ServerError -> {
                    sendEvent(SubscriptionEvent.Toast(R.string.generic_error_title))
                }
            }

            // Runs after every branch, so AddCard with the same details is set again after the
            // Loading event whether or not the profile call succeeded.
            setState(
                SubscriptionState.AddCard(
                    selectedSubscriptionDetails = it.selectedSubscriptionDetails,
                )
            )
        }
    }

    /**
     * When the subscription has a payment error, tapping the charged card toggles the
     * decline-reason panel instead of opening the CVV step. Without an error it opens the CVV step
     * for the charged card.
     */
    fun onChargedCardSelect() {
        actionDispatcher.actionOn(SubscriptionState.SelectCard::class) {
            if (it.cardPaymentError != null) {
                setState(it.copy(isDeclineReasonExpanded = !it.isDeclineReasonExpanded))
            } else {
                val cardCharged = it.cardCharged
                // Does nothing when the charged card was not found among the valid cards.
                if (cardCharged != null) {
                    // openCvv starts its own actionOn, so the SelectCard state is checked again
                    // there.
                    openCvv(cardCharged)
                }
            }
        }
    }

    /**
     * Passes on whether the subscription's last payment failed, whichever card is chosen, along
     * with the plan details from the state.
     */
    fun openCvv(cardModel: CardModel) {
        actionDispatcher.actionOn(SubscriptionState.SelectCard::class) {
            val cardPaymentFailed = it.cardPaymentError != null
            // True when the screen offers a card other than the chosen one, the charged card included.
            val selectedDifferentCard = (it.cards + listOfNotNull(it.cardCharged)).any { card -> card.id != cardModel.id }

            // Example: with cards [B], charged A and chosen A, B differs from A, so the flag is
            // true. With no other cards, charged A and chosen A, it is false.
            sendEvent(
                SubscriptionEvent.OpenCvv(
                    cardModel,
                    cardPaymentFailed,
                    it.selectedSubscriptionDetails,
                    selectedDifferentCard
                )
            )
        }
    }

    /**
     * The two tracking methods each send one fixed analytics event and do not depend on the
     * current state.
     */
    fun trackCardSelectionButton() {
        trackEvent(ManageSubscriptionEvents.selectSubscriptionPaymentCardContinueButtonTap)
    }

    fun trackCardSelectionView() {
        trackEvent(ManageSubscriptionEvents.selectSubscriptionPaymentCardScreen)
    }

    /**
     * Opens the CVV step for the charged card without the decline-panel toggle. Here hasMoreCards
     * looks only at the other cards, so with an empty list and charged A it is false.
     */
    fun tryAgainChargedCard() {
        actionDispatcher.actionOn(SubscriptionState.SelectCard::class) {
            val cardPaymentFailed = it.cardPaymentError != null

            val cardCharged = it.cardCharged
            // When there is no charged card, no event is sent.
            if (cardCharged != null) {
                sendEvent(
                    SubscriptionEvent.OpenCvv(
                        cardCharged,
                        cardPaymentFailed,
                        it.selectedSubscriptionDetails,
                        hasMoreCards = it.cards.isNotEmpty()
                    )
                )
            }
        }
    }
}
