/*
 * Declares the card operations used by funding-source code: observing a locally stored card,
 * obtaining a token from a card's CVV and expiry, and removing a card.
 */
package com.britenix.curve.v2.fundingSource.repositories

import com.britenix.curve.v2.fundingSource.model.StripeTokenModel
import com.britenix.curve.v2.wallet.models.CardModel
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single

interface CardRepository {
    fun getCardById(cardId: String) : Flow<CardModel>

    fun generateTokenForCardById(
        cardId: String,
        cvv: String,
        expireMonth: Int,
        expireYear: Int
    ): Single<StripeTokenModel>

    fun removeCardById(cardId: String): Single<Boolean>
}
