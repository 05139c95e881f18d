/*
 * Use case that fetches the card delivery estimate from the repository and translates the response
 * into a domain result, keeping bad requests apart from other server errors.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResponse
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResult

class GetCardDeliveryEstimation(private val cardRepository: CardRepository) {

    suspend operator fun invoke(): CardDeliveryEstimationResult {
        return when (val resp = cardRepository.cardDeliveryEstimationSealed()) {
            is CardDeliveryEstimationResponse.Success -> {
                CardDeliveryEstimationResult.Success(resp.estimate)
            }
            is CardDeliveryEstimationResponse.ServerError -> {
                // Only HTTP 400 becomes BadRequestError; any other code, such as 404 or 500, falls
                // into the generic ServerError.
                when (resp.httpCode) {
                    400 -> CardDeliveryEstimationResult.BadRequestError
                    else -> CardDeliveryEstimationResult.ServerError
                }
            }
            CardDeliveryEstimationResponse.NoInternet -> {
                CardDeliveryEstimationResult.NoInternet
            }
        }
    }
}
