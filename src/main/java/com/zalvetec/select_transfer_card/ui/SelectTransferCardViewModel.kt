/*
 * Loads the cards a transfer can be sent to and turns the card use case's result into uniflow
 * states and one-shot events. loadCards sends a Loading event and then calls getCards. Only a
 * success sets the PopulateCardsLists state, which also keeps the origin card; each failure
 * becomes its own event. navigateToTransferAmount and reloadCards read the origin card back from
 * that state, so they rely on a successful load having set it.
 */
package com.zalvetec.select_transfer_card.ui

import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import com.zalvetec.select_transfer_card.domain.usecases.GetCardsResult
import com.zalvetec.select_transfer_card.domain.usecases.IGetCards
import io.uniflow.android.AndroidDataFlow

class SelectTransferCardViewModel(
    val getCards: IGetCards
) : AndroidDataFlow() {

    fun loadCards(originTransferCard: TransferAmountCard) {
        action {
            sendEvent(SelectTransferCardEvent.Loading)

            // Success is the only branch that changes state, so a screen already showing lists
            // keeps that state when a failure event arrives.
            when (val result = getCards.invoke()) {
                is GetCardsResult.Success -> {
                    setState(SelectTransferCardState.PopulateCardsLists(
                            validCardsList = result.validCardsList,
                            invalidCardsList = result.invalidCardsList,
                            originTransferCard = originTransferCard
                        )
                    )
                }
                is GetCardsResult.NoValidCards -> {
                    sendEvent(SelectTransferCardEvent.NoValidCards)
                }
                is GetCardsResult.ServerError -> {
                    sendEvent(SelectTransferCardEvent.ServerError)
                }
                is GetCardsResult.NoInternet -> {
                    sendEvent(SelectTransferCardEvent.NoInternet)
                }
            }
        }
    }

    fun navigateToTransferAmount(validCard: ValidCard) {
        // Only runs while the current state is PopulateCardsLists
        actionDispatcher.actionOn(SelectTransferCardState.PopulateCardsLists::class) {
            sendEvent(
                SelectTransferCardEvent.NavigateToAmount(
                    originCard = it.originTransferCard,
                    destinationCard = validCard
                )
            )
        }
    }

    fun reloadCards() {
        // Reuses the origin card stored in the current state, so a reload repeats loadCards with
        // the same origin and sends Loading again.
        actionDispatcher.actionOn(SelectTransferCardState.PopulateCardsLists::class) {
            loadCards(originTransferCard = it.originTransferCard)
        }
    }
}
