/*
 * Implements the card repository: card lookups read the local database, while token and removal
 * requests go through the Retrofit card service at URLs built by UrlProvider. The two network
 * calls return Singles whose HTTP request runs only when subscribed.
 */
package com.britenix.curve.v2.fundingSource.repositories

import com.zalvetec.core.url.UrlProvider
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.fundingSource.model.ExpireCardModel
import com.britenix.curve.v2.fundingSource.model.StripeCardDetailsModel
import com.britenix.curve.v2.fundingSource.model.StripeTokenModel
import com.britenix.curve.v2.fundingSource.services.CardService
import com.britenix.curve.v2.wallet.models.CardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import io.reactivex.Single

class CardRepositoryImpl(
    private val curveDb: CurveDatabase,
    private val service: CardService
): CardRepository {

    override fun getCardById(cardId: String): Flow<CardModel> {
        // filterNotNull drops null emissions, so while the card is absent the flow simply emits
        // nothing.
        return curveDb.cardDao().fetchCardByIdFlow(cardId).filterNotNull()
    }

    override fun generateTokenForCardById(
        cardId: String,
        cvv: String,
        expireMonth: Int,
        expireYear: Int
    ): Single<StripeTokenModel> {
        val url = UrlProvider.generateUrl("account-cards/cards/stripe")
        val request = StripeCardDetailsModel(
            cardId = cardId,
            cvv = cvv,
            expiry = ExpireCardModel(
                month = expireMonth,
                year = expireYear
            )
        )

        return service.generateTokenForCard(url, request)
    }

    override fun removeCardById(cardId: String): Single<Boolean> {
        val url = UrlProvider.generateUrl("account-cards/cards/$cardId/remove")
        // Any status other than 204, such as 200, yields false rather than an error, since non-2xx
        // replies arrive as a Response.
        return service.removeCard(url)
            .map { it.code() == CARD_REMOVED_SUCCESSFULLY }
    }

    companion object {
        private const val CARD_REMOVED_SUCCESSFULLY = 204
    }
}
