/*
 * Forwards microcharge requests and code verification for a card straight to the card repository,
 * returning its Result unchanged.
 */
package com.zalvetec.domain.usecase.card

import app.result2.Result
import com.zalvetec.data.repository.card.CardRepository

class MicrochargeVerification(
    private val cardRepository: CardRepository,
) {
    suspend fun microcharge(cardId: String): Result<Unit> = cardRepository.microcharge(cardId)

    suspend fun verifyMicrocharge(cardId: String, code: String): Result<Unit> =
        cardRepository.verifyMicrocharge(cardId, code)
}
