/*
 * Fetchable holder for the wallet's card list under a fixed id. It records when it was fetched,
 * and it can append a single add-card placeholder entry. Callers must assign cardList, directly or
 * through newInstance, before using the list helpers, because the lateinit property throws on
 * access until then.
 */
package com.britenix.curve.v2.wallet.models

import com.britenix.curve.v2.entities.Fetchable
import com.britenix.curve.v2.wallet.entities.WalletItemType
import clock.nowMillis
import java.util.Locale

class CardList : Fetchable {
    var timeStamp: Long = 0
    var id = INSTANCE_ID
    lateinit var cardList: List<CardModel>

    override val fetchTimestamp: Long
        get() = timeStamp

    override fun markFetched() {
        // Always move forward, even if the clock reports an earlier time
        timeStamp = nowMillis().coerceAtLeast(timeStamp + 1L)
    }

    /**
     * Builds and returns a separate CardList; the instance it is called on is left unchanged.
     */
    fun newInstance(cards: List<CardModel>): CardList {
        return CardList().apply {
            id = INSTANCE_ID
            cardList = cards
        }
    }

    /**
     * Appends the placeholder at the end only if none exists, so repeated calls add it once. The
     * list is copied before the add, so the list that was passed in is never mutated.
     */
    fun addCardInCardList(addPaymentMethodDescription: Boolean) {
        val addCardItemType = WalletItemType.ADD_CARD.toString().lowercase(Locale.ROOT)
        if (cardList.none { it.walletItemType == addCardItemType }) {
            cardList = cardList.toMutableList().apply {
                add(CardModel(walletItemType = addCardItemType).apply {
                    showNickname = addPaymentMethodDescription
                })
            }
        }
    }

    /**
     * Returns null when the list is empty or every card is a reward card.
     */
    fun getFirstStandardCard() = cardList.asSequence().filter { !it.isRewardCard() }.firstOrNull()

    fun hasStandardCard(): Boolean = cardList.any { !it.isRewardCard() }

    companion object {
        private const val INSTANCE_ID = "CARDS_INSTANCE"
    }
}
