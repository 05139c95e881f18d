/*
 * Unblocks a card through the card repository and maps each response case one to one onto an
 * UnblockCardResult, including the case that asks the user to verify their phone number.
 */
package com.zalvetec.cardpay.usecase

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.UnblockCardResponse
import com.zalvetec.domain.entity.card.UnblockCardResult

class UnblockCardUseCase(
    private val cardRepository: CardRepository
) {
    suspend operator fun invoke(): UnblockCardResult {
        return when (cardRepository.unBlockCard()) {
            is UnblockCardResponse.Success -> UnblockCardResult.Success
            is UnblockCardResponse.VerifyPhoneNumber -> UnblockCardResult.VerifyPhoneNumber
            is UnblockCardResponse.ServerError -> UnblockCardResult.ServerError
            is UnblockCardResponse.NoInternet -> UnblockCardResult.NoInternet
        }
    }
}
