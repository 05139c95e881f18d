/*
 * Declares the card operations the data layer offers: ordering, activating, blocking and
 * unblocking a card, reading its PAN, CVV, PIN and wallet payloads, and running microcharge and
 * 3DS verification. Callers pick a method and branch on the sealed response or Result it returns.
 */
package com.zalvetec.data.repository.card

import com.zalvetec.domain.entity.card.ActivateCurveCardResponse
import com.zalvetec.domain.entity.card.BlockCardResponse
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResponse
import com.zalvetec.domain.entity.card.CurvePayTokenResponse
import com.zalvetec.domain.entity.card.GetCardPanCvvResponse
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse
import com.zalvetec.domain.entity.card.GetPinCurveCardResponse
import com.zalvetec.domain.entity.card.OrderVirtualCardResponse
import com.zalvetec.domain.entity.card.OrderVirtualCardResponseV2
import com.zalvetec.domain.entity.card.RetokeniseCardResponse
import com.zalvetec.domain.entity.card.ThreeDsCheckoutResponse
import com.zalvetec.domain.entity.card.UnblockCardResponse
import app.result2.Result
import com.zalvetec.domain.entity.card.ThreeDsPage

/**
 * Card operations. Some calls return a generic Result and others return a dedicated response
 * type, so callers handle each one differently.
 */
interface CardRepository {

    suspend fun microcharge(cardId: String): Result<Unit>

    suspend fun threeDsValidation(cardId: String): Result<ThreeDsPage>

    suspend fun retokenise(cardId: String, cvv: String): RetokeniseCardResponse

    suspend fun verifyMicrocharge(cardId: String, code: String): Result<Unit>

    suspend fun orderCard(userId: Int): OrderVirtualCardResponse

    /**
     * A second form of orderCard whose response carries an ordering status as well as the ordered
     * flag.
     */
    suspend fun orderCardV2(userId: Int): OrderVirtualCardResponseV2

    /**
     * pan defaults to null, so callers may activate without passing a card number.
     */
    suspend fun activateCurveCard(pan: String? = null): ActivateCurveCardResponse

    suspend fun cardDeliveryEstimationSealed(): CardDeliveryEstimationResponse

    suspend fun getPanCvv(globalCardId: Int): GetCardPanCvvResponse

    suspend fun getCardPayload(walletType: String, globalCardId: Int): GetPayloadCurveCardResponse

    suspend fun getCurvePayToken(globalCardId: Int): CurvePayTokenResponse

    suspend fun unBlockCard(): UnblockCardResponse

    suspend fun blockCard(): BlockCardResponse

    suspend fun getPinCurveCard(curveCardId: String): GetPinCurveCardResponse

    /**
     * url is the full address of the 3DS page, unlike threeDsValidation, which takes a card id.
     */
    suspend fun getCheckoutResponse(url: String): ThreeDsCheckoutResponse
}
