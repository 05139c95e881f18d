/*
 * Fetches a card's PAN, CVV and expiry month and year from CardRepository and maps the data-layer
 * response onto the domain result type, so callers see named outcomes instead of raw status codes.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetCardPanCvvResponse
import com.zalvetec.domain.entity.card.GetCardPanCvvResult

class GetPanCvvCurveCard(private val cardRepository: CardRepository) {
    suspend operator fun invoke(globalCardId: Int): GetCardPanCvvResult {
        return when (val cardPanCvvResponse = cardRepository.getPanCvv(globalCardId)) {
            is GetCardPanCvvResponse.Success -> {
                // The four fields are copied across unchanged; no formatting or masking happens
                // here.
                GetCardPanCvvResult.Success(
                    pan = cardPanCvvResponse.pan,
                    cvv = cardPanCvvResponse.cvv,
                    expiryMonth = cardPanCvvResponse.expiryMonth,
                    expiryYear = cardPanCvvResponse.expiryYear
                )
            }
            GetCardPanCvvResponse.NoInternet -> {
                GetCardPanCvvResult.NoInternet
            }
            is GetCardPanCvvResponse.ServerError -> {
                // Only 400 and 401 are told apart; any other code, for example 500 or 403,
                // collapses into the generic ServerError result.
                when (cardPanCvvResponse.code) {
                    400 -> {
                        GetCardPanCvvResult.BadRequestError
                    }
                    401 -> {
                        GetCardPanCvvResult.AuthenticationError
                    }
                    else -> {
                        GetCardPanCvvResult.ServerError
                    }
                }
            }
        }
    }
}
