/*
 * Fetches a card's PAN, CVV and expiry from the card repository by global card id and converts the
 * repository response into a GetCardPanCvvResult for callers. Server errors are split by status
 * code, so 400 and 401 get their own results and other codes share one.
 */
package com.zalvetec.cardpay.usecase

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetCardPanCvvResponse
import com.zalvetec.domain.entity.card.GetCardPanCvvResult

class GetPanCvvCurveCardUseCase(
    private val cardRepository: CardRepository
) {
    suspend operator fun invoke(globalCardId: Int): GetCardPanCvvResult {
        return when (val response = cardRepository.getPanCvv(globalCardId)) {
            is GetCardPanCvvResponse.Success -> {
                GetCardPanCvvResult.Success(
                    pan = response.pan,
                    cvv = response.cvv,
                    expiryMonth = response.expiryMonth,
                    expiryYear = response.expiryYear
                )
            }
            is GetCardPanCvvResponse.ServerError -> {
                // For example, code 400 gives BadRequestError and 401 gives AuthenticationError,
                // while 403 or 500 fall to the generic ServerError.
                when (response.code) {
                    400 -> GetCardPanCvvResult.BadRequestError
                    401 -> GetCardPanCvvResult.AuthenticationError
                    else -> GetCardPanCvvResult.ServerError
                }
            }
            GetCardPanCvvResponse.NoInternet -> GetCardPanCvvResult.NoInternet
        }
    }
}
