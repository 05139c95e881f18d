/*
 * Use case whose operator invoke passes a card id to CardRepository.threeDsValidation and returns
 * that star-projected Result as it is.
 */
package com.zalvetec.domain.usecase.card

import app.result2.Result
import com.zalvetec.data.repository.card.CardRepository

internal class ThreeDsVerification(private val cardRepository: CardRepository) {

    suspend operator fun invoke(cardId: String): Result<*> {
        return cardRepository.threeDsValidation(cardId = cardId)
    }
}
