/*
 * Use case that passes a checkout URL to CardRepository.getCheckoutResponse and returns its
 * ThreeDsCheckoutResponse unchanged. The operator invoke lets callers call an instance like a
 * function.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.ThreeDsCheckoutResponse

internal class ThreeDsCheckoutVerification(private val cardRepository: CardRepository) {

    suspend operator fun invoke(url: String): ThreeDsCheckoutResponse {
        return cardRepository.getCheckoutResponse(url)
    }
}
