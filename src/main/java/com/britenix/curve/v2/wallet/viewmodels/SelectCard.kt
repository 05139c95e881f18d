/*
 * Publishes the card list and the chosen card's position, then refreshes the info banner for that
 * card.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.britenix.curve.v2.wallet.models.CardList

private suspend fun WalletViewModel.selectCard(cardList: CardList, cardId: String) {
    val selectedCard = cardList.cardList.find { it.id == cardId }
    cardList.addCardInCardList(showAddPaymentMethod)

    cardsState.value = WalletCardsState(cardList)
    // The index is taken after addCardInCardList runs, and an unknown cardId gives a null card and
    // position -1.
    selectedCardPosition.value = cardList.cardList.indexOf(selectedCard)

    refreshInfoBanner(selectedCard)
}
