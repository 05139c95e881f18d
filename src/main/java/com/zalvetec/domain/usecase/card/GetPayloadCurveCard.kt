/*
 * Requests a wallet payload for a card from CardRepository, passing the wallet type string and
 * global card id through untouched, and maps the repository response onto
 * GetPayloadCurveCardResult.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResult

class GetPayloadCurveCard(private val cardRepository: CardRepository) {
    suspend operator fun invoke(
        walletType: String,
        globalCardId: Int
    ): GetPayloadCurveCardResult {
        return when (val curveCardPayloadResponse = cardRepository.getCardPayload(walletType, globalCardId)) {
            is GetPayloadCurveCardResponse.Success -> {
                // Only the payload is carried over; nothing is decoded or checked here.
                GetPayloadCurveCardResult.Success(
                    payload = curveCardPayloadResponse.payload
                )
            }
            GetPayloadCurveCardResponse.NoInternet -> {
                GetPayloadCurveCardResult.NoInternet
            }
            is GetPayloadCurveCardResponse.ServerError -> {
                // Unlike the PAN/CVV lookup, which singles out 401, this mapping singles out 400
                // and 403; a 401 here, like any other unlisted code, becomes ServerError.
                when (curveCardPayloadResponse.code) {
                    400 -> {
                        GetPayloadCurveCardResult.BadRequestError
                    }
                    403 -> {
                        GetPayloadCurveCardResult.ForbiddenError
                    }
                    else -> {
                        GetPayloadCurveCardResult.ServerError
                    }
                }
            }
        }
    }
}
