/*
 * Submits a card id and CVV for retokenisation through the card repository and turns each
 * repository response into the matching SendCvvResult, one-to-one, with no retry or extra logic.
 */
package com.zalvetec.card_verification.domain.usecase

import com.zalvetec.card_verification.domain.cvv.SendCvvResult
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.RetokeniseCardResponse

class SendCvv(
    private val cardRepository: CardRepository
) {
    suspend operator fun invoke(cardId: String, cvv: String): SendCvvResult {
        // The response's contents are discarded; only its kind selects the result.
        return when (cardRepository.retokenise(cardId, cvv)) {
            is RetokeniseCardResponse.Success -> SendCvvResult.Success
            is RetokeniseCardResponse.NoInternet -> SendCvvResult.NoInternet
            is RetokeniseCardResponse.ServerError -> SendCvvResult.ServerError
            is RetokeniseCardResponse.WrongCvv -> SendCvvResult.WrongCvv
            is RetokeniseCardResponse.InsufficientFunds -> SendCvvResult.InsufficientFunds
        }
    }
}
