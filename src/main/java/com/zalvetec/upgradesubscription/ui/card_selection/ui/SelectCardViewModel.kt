/*
 * Drives the card-selection screen as a uniflow data flow: getCards moves the state to Loading,
 * then to an error, a card list or an add-card prompt, depending on the fetch result. Later user
 * actions take no arguments and read the current state instead, so each one runs only when the
 * screen is in the state it expects. Navigation goes out as one-off SelectCardEvent values, while
 * screen content lives in SelectCardState. The params and selectedSubscriptionDetails passed to
 * getCards are copied into every later state and event, which is how refreshCards and openCvv get
 * them back.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.upgradesubscription.UpgradeSubscriptionEvents
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import com.zalvetec.upgradesubscription.domain.ValidCard
import com.zalvetec.upgradesubscription.ui.card_selection.usecase.cards.GetCardsResult
import com.zalvetec.upgradesubscription.ui.card_selection.usecase.cards.GetValidCards
import com.zalvetec.upgradesubscription.ui.product_selector.data.mappers.Mapper
import io.uniflow.android.AndroidDataFlow

/**
 * Keeps no screen data in fields; everything the later actions need is read from the current
 * uniflow state.
 */
internal class SelectCardViewModel(
    private val getValidCards: GetValidCards,
    private val mapper: Mapper,
    private val track: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * Both arguments are stored in every resulting state, errors included, so a later retry can
     * rebuild the same request.
     */
    fun getCards(
        params: UpgradeSubscriptionPlanActivityContract.Params,
        selectedSubscriptionDetails: SelectedSubscriptionDetails
    ) {
        action {
            // Loading is set before the fetch so the screen shows progress while getValidCards
            // runs.
            setState(SelectCardState.Loading)

            when (val result = getValidCards()) {
                is GetCardsResult.NoInternet -> {
                    SelectCardState.SelectCardError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        params = params,
                        selectedSubscriptionDetails = selectedSubscriptionDetails
                    )
                        .run { setState(this) }
                }

                is GetCardsResult.MissingWalletView,
                is GetCardsResult.ServerError -> {
                    // A missing wallet view and a server error share the same generic title and
                    // message.
                    SelectCardState.SelectCardError(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error,
                        params = params,
                        selectedSubscriptionDetails = selectedSubscriptionDetails
                    )
                        .run { setState(this) }
                }

                is GetCardsResult.Success -> {
                    val cards = result.cards
                        .map { card: ValidCard -> mapper.mapToCardModel(card) }

                    // hasMoreCards comes from the mapped list, so one card gives false and three
                    // cards give true. The decline reason always starts collapsed.
                    if (cards.isNotEmpty()) {
                        SelectCardState.SelectCard(
                            params = params,
                            cards = cards,
                            isDeclineReasonExpanded = false,
                            hasMoreCards = cards.size > 1,
                            selectedSubscriptionDetails = selectedSubscriptionDetails
                        )
                            .run { setState(this) }
                    } else {
                        // An empty list is recorded as an analytics event before the screen
                        // switches to the add-card prompt.
                        track(UpgradeSubscriptionEvents.viewEmptyFundingCardsEmpty)
                        SelectCardState.AddFundingCard(
                            params = params,
                            selectedSubscriptionDetails = selectedSubscriptionDetails
                        ).run { setState(this) }
                    }
                }
            }
        }
    }

    /**
     * With a SelectCard state, a tap only toggles the decline-reason panel open or closed if the
     * state carries a payment error. Otherwise it opens CVV entry for the charged card, and it
     * does nothing when there is no charged card.
     */
    fun onChargedCardSelect() {
        actionDispatcher
            .actionOn(SelectCardState.SelectCard::class) { cardState ->
                when {
                    cardState.cardPaymentError != null ->
                        setState(
                            cardState.copy(
                                isDeclineReasonExpanded = !cardState.isDeclineReasonExpanded
                            )
                        )

                    else ->
                        cardState.cardCharged
                            ?.run { openCvv(card = this) }
                }
            }
    }

    fun openAddCard() {
        action {
            // The navigation event is sent before the tap is tracked, and this action runs
            // whatever the current state is.
            sendEvent(SelectCardEvent.OpenAddCard)
            track(UpgradeSubscriptionEvents.tapEmptyFundingCardsAddCard)
        }
    }

    /**
     * Sends OpenCvv with the chosen card, plus params, hasMoreCards and subscription details
     * copied from the current SelectCard state.
     */
    fun openCvv(card: Card) {
        actionDispatcher
            .actionOn(SelectCardState.SelectCard::class) { state ->
                SelectCardEvent.OpenCvv(
                    params = state.params,
                    hasMoreCards = state.hasMoreCards,
                    selectedCardModel = card,
                    selectedSubscriptionDetails = state.selectedSubscriptionDetails
                )
                    .run { sendEvent(this) }
            }
    }

    /**
     * Works only from the add-card prompt, where it reruns getCards with the params and
     * subscription details saved in that state.
     */
    fun refreshCards() {
        actionDispatcher
            .actionOn(SelectCardState.AddFundingCard::class) { cardState ->
                getCards(cardState.params, cardState.selectedSubscriptionDetails)
            }
    }

    /**
     * Unlike onChargedCardSelect, this ignores any payment error and opens CVV entry for the
     * charged card directly. Nothing is sent when no card is charged.
     */
    fun tryAgainChargedCard() {
        actionDispatcher
            .actionOn(SelectCardState.SelectCard::class) { cardState ->
                cardState.cardCharged
                    ?.run {
                        SelectCardEvent.OpenCvv(
                            params = cardState.params,
                            hasMoreCards = cardState.hasMoreCards,
                            selectedCardModel = this,
                            selectedSubscriptionDetails = cardState.selectedSubscriptionDetails
                        ).run { sendEvent(this) }
                    }
            }
    }
}
