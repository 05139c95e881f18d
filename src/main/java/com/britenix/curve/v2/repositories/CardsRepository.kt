/*
 * Looks up a card by its card id or its funding source id. Every card loaded from the database is
 * kept in an in-memory list for later lookups.
 */
package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.models.CardModel
import io.reactivex.Flowable

class CardsRepository(var curveDatabase: CurveDatabase) : CardsUseCase {
    /**
     * Grows by one entry for each database emission and is never cleared here.
     */
    var cacheCardModel: MutableList<CardModel> = mutableListOf()
    override fun fetchCardByIdOrPotId(cardId: String): Flowable<CardModel> {
        // Serve from the in-memory cache first, otherwise load from the database and cache the result
        return cacheCardModel.find { card -> card.id == cardId || card.cardItem?.fundingSourceId == cardId }
            ?.let { cardModel ->
                Flowable.just(cardModel)
            } ?: curveDatabase.cardDao().fetchCardByIdOrPotId(cardId = cardId).doOnNext { cardModel ->
            cacheCardModel.add(cardModel)
        }
    }
}
