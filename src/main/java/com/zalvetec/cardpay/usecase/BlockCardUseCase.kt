/*
 * Blocks the user's card through the card repository and maps each response case onto the matching
 * BlockCardResult.
 */
package com.zalvetec.cardpay.usecase

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.BlockCardResponse
import com.zalvetec.domain.entity.card.BlockCardResult

class BlockCardUseCase(private val cardRepository: CardRepository) {

    suspend operator fun invoke(): BlockCardResult {
        // This when has no else branch, so a new BlockCardResponse case will not compile until it
        // is mapped here. Any ServerError instance becomes the single ServerError result.
        return when (cardRepository.blockCard()) {
            BlockCardResponse.Success -> BlockCardResult.Success
            BlockCardResponse.VerifyPhoneNumber -> BlockCardResult.VerifyPhoneNumber
            BlockCardResponse.NoInternet -> BlockCardResult.NoInternet
            is BlockCardResponse.ServerError -> BlockCardResult.ServerError
        }
    }
}
