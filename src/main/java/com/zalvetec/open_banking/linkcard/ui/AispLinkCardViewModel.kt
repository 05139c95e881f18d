/*
 * Drives a screen that lists the cards eligible to link to one open-banking account, and lets the
 * user link one of them or unlink the current one. onAction sends each intent to a private handler
 * that runs inside uniflow's action block, which gives it the current state, lets it change state
 * with setState and emit one-off UI events with sendEvent. Link and unlink act only when the state
 * is Loaded. They update the card selection first, then call the use case, and on failure restore
 * the state captured at the start. Each failure raises an obstructive error whose retry replays
 * the same intent and whose cancel goes back.
 */
package com.zalvetec.open_banking.linkcard.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOpenBankingEvents
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.linkcard.model.GetAispLinkEligibleCardsResult
import com.zalvetec.open_banking.linkcard.model.LinkAispFundingCardToAccountResult
import com.zalvetec.open_banking.linkcard.model.UnlinkAispFundingCardToAccountResult
import com.zalvetec.open_banking.linkcard.usecase.GetAispLinkEligibleCardsUseCase
import com.zalvetec.open_banking.linkcard.usecase.LinkAispFundingCardToAccountUseCase
import com.zalvetec.open_banking.linkcard.usecase.UnlinkAispFundingCardToAccountUseCase
import io.uniflow.android.AndroidDataFlow

internal class AispLinkCardViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getAispLinkEligibleCardsUseCase: GetAispLinkEligibleCardsUseCase,
    private val linkAispFundingCardToAccountUseCase: LinkAispFundingCardToAccountUseCase,
    private val unlinkAispFundingCardToAccountUseCase: UnlinkAispFundingCardToAccountUseCase
) : AndroidDataFlow() {

    /**
     * The when is exhaustive over the intent types, so every intent reaches exactly one handler.
     */
    fun onAction(intent: AispLinkCardIntent) = when (intent) {
        is AispLinkCardIntent.Load -> load(intent)
        is AispLinkCardIntent.EligibleCardSelected -> selectCard(intent)
        AispLinkCardIntent.TrackScreenView -> trackScreenView()
        AispLinkCardIntent.UnlinkCard -> unlink()
        AispLinkCardIntent.AddFundingCard -> addFundingCard()
        AispLinkCardIntent.GoBack -> navigateBack()
    }

    private fun addFundingCard() = action {
        trackCurveEventUseCase(AispOpenBankingEvents.linkCardAddFundingCardButtonTap)
        sendEvent(AispLinkCardEvent.LaunchAddFundingCard)
    }

    private fun load(loadIntent: AispLinkCardIntent.Load) = action {
        // Loading is set before the fetch; on failure it stays Loading behind the error dialog
        // until the user retries with the same Load intent or cancels.
        setState(AispLinkCardState.Loading)
        val result = getAispLinkEligibleCardsUseCase(
            loadIntent.aispConnectionId,
            loadIntent.aispAccountId
        )
        when (result) {
            GetAispLinkEligibleCardsResult.NoInternet -> sendObstructiveNoInternetError(loadIntent)
            GetAispLinkEligibleCardsResult.ServerError -> sendObstructiveGenericError(loadIntent)
            is GetAispLinkEligibleCardsResult.Success -> {
                // The connection and account ids are copied from the intent into Loaded because
                // the link and unlink handlers later read them from state.
                setState(
                    AispLinkCardState.Loaded(
                        accountName = result.accountName,
                        aispConnectionId = loadIntent.aispConnectionId,
                        aispAccountId = loadIntent.aispAccountId,
                        cards = result.eligibleCards
                    )
                )
            }
        }
    }


    private fun navigateBack() = action {
        sendEvent(AispLinkCardEvent.GoBack)
    }

    private fun trackScreenView() = action {
        trackCurveEventUseCase(AispOpenBankingEvents.linkCardScreenView)
    }

    private fun unlink() = action { state ->
        if (state !is AispLinkCardState.Loaded || state.selectedCard == null) return@action

        trackCurveEventUseCase(AispOpenBankingEvents.linkCardCardSelectNoneButtonTap)

        // Every card is deselected and the loading flag is shown before the network call, while
        // the captured state still holds the earlier snapshot used for rollback.
        setState {
            state.copy(
                cards = state.cards.map { it.copy(isSelected = false) },
                showNoneCardSelectedLoading = true
            )
        }

        val result =
            unlinkAispFundingCardToAccountUseCase(
                state.aispConnectionId,
                state.aispAccountId,
                state.selectedCard?.fundingSourceId.orEmpty()
            )

        when (result) {
            UnlinkAispFundingCardToAccountResult.NoInternet -> {
                sendObstructiveNoInternetError(AispLinkCardIntent.UnlinkCard)
                // Restores the snapshot from before the selection was cleared, so the previously
                // linked card shows as selected again.
                setState(state)
            }

            UnlinkAispFundingCardToAccountResult.ServerError -> {
                sendObstructiveGenericError(AispLinkCardIntent.UnlinkCard)
                setState(state)
            }

            // On success the state is left as is; the event alone tells the UI the operation
            // finished.
            UnlinkAispFundingCardToAccountResult.Success -> {
                sendEvent(AispLinkCardEvent.SuccessfulOperation)
            }
        }
    }

    private fun selectCard(eligibleCardSelected: AispLinkCardIntent.EligibleCardSelected) =
        action { state ->
            if (state !is AispLinkCardState.Loaded) return@action

            // The match is by fundingSourceId, so a copy of the selected card with a different
            // isSelected still counts as the same card.
            if (state.selectedCard?.fundingSourceId == eligibleCardSelected.selectedCard.fundingSourceId) {
                // nothing to do if they are the same
                return@action
            }

            trackCurveEventUseCase(AispOpenBankingEvents.linkCardSelectCardButtonTap)

            setState {
                state.copy(
                    cards = state.cards.map {
                        // Only the tapped card becomes selected; with cards A, B and C and B
                        // tapped, the flags become false, true, false.
                        it.copy(isSelected = it.fundingSourceId == eligibleCardSelected.selectedCard.fundingSourceId)
                    },
                )
            }

            val result =
                linkAispFundingCardToAccountUseCase(
                    state.aispConnectionId,
                    state.aispAccountId,
                    eligibleCardSelected.selectedCard.fundingSourceId
                )

            when (result) {
                LinkAispFundingCardToAccountResult.NoInternet -> {
                    sendObstructiveNoInternetError(
                        eligibleCardSelected
                    )
                    // Rollback to the state captured at entry puts the selection back on the
                    // previously linked card.
                    setState(state)
                }

                LinkAispFundingCardToAccountResult.ServerError -> {
                    sendObstructiveGenericError(eligibleCardSelected)
                    setState(state)
                }

                LinkAispFundingCardToAccountResult.Success -> {
                    sendEvent(AispLinkCardEvent.SuccessfulOperation)
                }
            }
        }

    /**
     * Builds a two-button dialog event: retry sends back the given intent, and cancel sends
     * GoBack, which onAction turns into a navigation event. It is suspend because it runs inside
     * an action block.
     */
    private suspend fun sendObstructiveNoInternetError(positive: AispLinkCardIntent) {
        sendEvent {
            AispLinkCardEvent.ObstructiveError(
                title = R.string.no_internet,
                message = R.string.no_internet_body,
                R.string.retry to positive,
                R.string.cancel to AispLinkCardIntent.GoBack
            )
        }
    }

    /**
     * Same dialog shape as the no-internet case, using the generic error texts.
     */
    private suspend fun sendObstructiveGenericError(positive: AispLinkCardIntent) {
        sendEvent {
            AispLinkCardEvent.ObstructiveError(
                title = R.string.generic_error_title,
                message = R.string.generic_error_v3,
                R.string.retry to positive,
                R.string.cancel to AispLinkCardIntent.GoBack
            )
        }
    }
}
