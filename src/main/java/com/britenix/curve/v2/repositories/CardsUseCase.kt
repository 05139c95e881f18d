/*
 * Declares card lookup by card id or pot id, returning a Flowable.
 */
package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.wallet.models.CardModel
import io.reactivex.Flowable

interface CardsUseCase {
    fun fetchCardByIdOrPotId(cardId: String): Flowable<CardModel>
}
