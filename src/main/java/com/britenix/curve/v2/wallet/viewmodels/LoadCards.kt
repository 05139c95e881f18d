/*
 * Loads the wallet's cards through walletUseCase and publishes them to the card, scroll and screen
 * state. A success can also reload the shown card's transactions and pass a card id to the
 * callback. A failure sets an error screen state, and no internet raises a networking event
 * instead.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.gbit.R
import com.britenix.curve.v2.http.FetchMode
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse

internal suspend fun WalletViewModel.loadWalletCards(fetchMode: FetchMode, skipScroll: Boolean, successCallback: ((cardId: String) -> Unit)?) {

    // Only FORCE_LOCAL turns into true here, and every other fetch mode passes false.
    val response = walletUseCase.getCards(fetchMode == FetchMode.FORCE_LOCAL, eMoneyReady)

    when (response) {
        is GetWalletResponse.Success -> {
            getAutoUse()

            val cardList = response.cardList
            cardList.addCardInCardList(showAddPaymentMethod)

            cardsState.value = WalletCardsState(cardList)
            // Keep the current position and just reload the transactions of the card already shown
            if (skipScroll)
                // Nothing reloads if no transactions are shown yet or their card id is not in the
                // new list.
                transactionsState.value?.transactionsCardId?.let { cardList.cardList.find { card -> card.id == it } }?.let { selectedCard ->
                    loadTransactions(selectedCard)
                }

            else cardsScroll.value = getCardIndexToShow(response.cardList.cardList)

            // This is set only after cardsState and the scroll or transactions are updated.
            states.value = WalletState.WalletLoaded
            // With fewer than two cards in the list, the callback is not invoked.
            response.cardList.cardList.drop(1).lastOrNull()?.let { successCallback?.invoke(it.id) }
        }
        is GetWalletResponse.Failure -> {
            states.value = WalletState.Error(IdResourceString(R.string.general_error_unknown_message))
        }
        is GetWalletResponse.NoInternet -> {
            triggerEvent(WalletEvents.NetworkingError(IdResourceString(R.string.connectivity_alert_message)))
        }
    }
}
