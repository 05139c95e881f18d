/*
 * Drives the card fees screen of the card reissue flow by turning screen intents into state
 * updates and one-off events. Loading fees fetches reissue prices and funding sources
 * concurrently, then either builds CardFeesData or sets a CardFeesError. Every error it sets
 * carries GetCardFees as its retry intent. Picking a funding card is handed off through an event,
 * and the chosen card's id comes back through a separate intent that swaps only the shown funding
 * source. Replacing emits Complete.
 */
package com.zalvetec.cardreissue.cardfees.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardreissue.CardReissueEvents
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.cardfees.usecase.GetCurrentProductReissuePricesResult
import com.zalvetec.cardreissue.cardfees.usecase.GetCurrentProductReissuePricesUseCase
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingCardByIdResult
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingCardByIdUseCase
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingSourcesResult
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingSourcesUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import io.uniflow.android.AndroidDataFlow

internal class CardFeesViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val getCurrentProductReissuePricesUseCase: GetCurrentProductReissuePricesUseCase,
    private val getFundingSourcesUseCase: GetFundingSourcesUseCase,
    private val getFundingCardByIdUseCase: GetFundingCardByIdUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow(defaultState = CardFeesState()) {

    /**
     * Init differs from GetCardFees only by tracking the screen-view event first, so a retry from
     * an error screen does not record another view.
     */
    fun onAction(intent: CardFeesIntent) = action {
        when (intent) {
            is CardFeesIntent.Init -> {
                trackCurveEvent(CardReissueEvents.cardFeesScreenView)
                onGetCardFees()
            }
            CardFeesIntent.GetCardFees -> onGetCardFees()
            is CardFeesIntent.LearnMoreClick -> onLearnMoreClick(intent.url)
            is CardFeesIntent.SelectFundingCard -> onSelectFundingCard(intent.fundingCardId)
            is CardFeesIntent.SelectedFundingCard -> onSelectedFundingCard(intent.fundingCardId)
            is CardFeesIntent.ReplaceCard -> onReplaceCard()
        }
    }

    /**
     * Every later setState copies from this snapshot taken before the loading state was set, so
     * each branch must set isLoading to false itself.
     */
    private fun onGetCardFees() = actionOn<CardFeesState> { state ->
        setState(state.copy(isLoading = true, error = null))
        // Both async calls are children of this scope: if one throws, the other is cancelled and
        // the exception leaves the action.
        coroutineScope {
            val getCurrentProductReissuePricesResponse =
                async { getCurrentProductReissuePricesUseCase() }
            val getFundingSourcesResponse = async { getFundingSourcesUseCase() }

            // Both requests were started before either await, so they run concurrently and the
            // wait is roughly the slower of the two.
            val productPriceResponse = getCurrentProductReissuePricesResponse.await()
            val fundingSourceResponse = getFundingSourcesResponse.await()

            // Both results are needed; a server error from either wins over a connectivity error.
            when {
                productPriceResponse is GetCurrentProductReissuePricesResult.Success &&
                    fundingSourceResponse is GetFundingSourcesResult.Success -> {
                    // Only the first source flagged isSelected is used. If none is flagged,
                    // fundingSource stays null.
                    val selectedFundingSource =
                        fundingSourceResponse.fundingSources.firstOrNull { fundingSource -> fundingSource.isSelected }

                    val prices = productPriceResponse.productReissuePrices
                    // A free flag is true only when the amount is present and exactly 0 minor
                    // units. For example, a null replacementAmount gives replacementIsFree false,
                    // not true.
                    val cardFeesData = CardFeesData(
                        replacementAmount = prices.replacementAmount,
                        replacementIsFree = prices.replacementAmount?.minorUnits == 0L,
                        deliveryAmount = prices.deliveryAmount,
                        deliveryDiscountedFromAmount = prices.deliveryDiscountedFromAmount,
                        deliveryIsFree = prices.deliveryAmount?.minorUnits == 0L,
                        confirmText =
                            if (applicationPreferences.userWasProvidedBySamsung()) R.string.card_reissue_card_fees_samsung_pay_confirm else R.string.card_reissue_card_fees_confirm,
                        cardFeesInfoText = R.string.card_reissue_fees_learn_more,
                        fundingSource = selectedFundingSource?.let {
                            CardFeesFundingSource(
                                id = selectedFundingSource.id,
                                nickname = selectedFundingSource.nickname,
                                imageUrl = selectedFundingSource.imageUrl,
                                lastFourDigits = selectedFundingSource.lastFourDigits,
                            )
                        },
                    )
                    setState(state.copy(isLoading = false, error = null, cardFeesData = cardFeesData))
                }

                productPriceResponse is GetCurrentProductReissuePricesResult.ServerError ||
                    fundingSourceResponse is GetFundingSourcesResult.ServerError -> {
                    setState(state.genericError())
                }

                // Reached only when neither result is a server error and at least one lacks
                // connectivity.
                productPriceResponse is GetCurrentProductReissuePricesResult.NoInternet ||
                    fundingSourceResponse is GetFundingSourcesResult.NoInternet -> {
                    setState(
                        state.copy(
                            isLoading = false,
                            error = CardFeesError(
                                title = R.string.no_internet,
                                description = R.string.no_internet_body,
                                intent = CardFeesIntent.GetCardFees,
                            ),
                        ),
                    )
                }

                else -> {
                    // Catches any other combination of results, for example a result type not
                    // matched by the branches above.
                    setState(state.genericError())
                }
            }
        }
    }

    private fun onLearnMoreClick(url: String) = action {
        sendEvent(CardFeesEvent.NavigateToCardFeesInfo(url))
    }

    /**
     * The id may be null and is passed unchanged to the select-card flow.
     */
    private fun onSelectFundingCard(fundingCardId: String?) = action {
        sendEvent(CardFeesEvent.StartSelectCardFlow(fundingCardId))
    }

    /**
     * Replaces only fundingSource inside the loaded data. If fees have not loaded yet,
     * cardFeesData is null and the chosen card is dropped. A null card still gives a source, with
     * empty id and nickname.
     */
    private fun onSelectedFundingCard(fundingCardId: String) = actionOn<CardFeesState> { state ->
        when (val response = getFundingCardByIdUseCase(fundingCardId)) {
            is GetFundingCardByIdResult.Success -> {
                setState(
                    state.copy(
                        cardFeesData = state.cardFeesData?.copy(
                            fundingSource = CardFeesFundingSource(
                                id = response.card?.id ?: "",
                                nickname = response.card?.nickname ?: "",
                                imageUrl = response.card?.imageUrl,
                                lastFourDigits = response.card?.lastFourDigits,
                            ),
                        ),
                    ),
                )
            }

            // On failure the earlier funding source stays shown and no error is surfaced.
            GetFundingCardByIdResult.ServerError -> {
                // we don't do anything
            }

            GetFundingCardByIdResult.NoInternet -> {
                // we don't do anything
            }
        }
    }

    /**
     * Reads and changes no state: it records the tap, then signals the flow to finish.
     */
    private fun onReplaceCard() = actionOn<CardFeesState> {
        trackCurveEvent(CardReissueEvents.cardFeesReplaceTap)
        sendEvent(CardFeesEvent.Complete)
    }

    /**
     * Shared by the server-error and fallback branches. It keeps cardFeesData as it was in the
     * snapshot and clears only the loading flag.
     */
    private fun CardFeesState.genericError(): CardFeesState {
        return copy(
            isLoading = false,
            error = CardFeesError(
                title = R.string.generic_error_title,
                description = R.string.generic_error_v3,
                intent = CardFeesIntent.GetCardFees,
            ),
        )
    }
}
