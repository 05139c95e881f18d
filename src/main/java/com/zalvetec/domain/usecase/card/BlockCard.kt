/*
 * Use case that asks the repository to block the card and maps each response onto the matching
 * domain result.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.BlockCardResponse
import com.zalvetec.domain.entity.card.BlockCardResult

class BlockCard(private val cardRepository: CardRepository) {

    suspend operator fun invoke(): BlockCardResult {

        // The when is an exhaustive expression with no else branch, so a new response variant will
        // not compile until it is mapped here; a server error's details are dropped.
        return when (cardRepository.blockCard()) {
            BlockCardResponse.Success -> BlockCardResult.Success
            BlockCardResponse.VerifyPhoneNumber -> BlockCardResult.VerifyPhoneNumber
            BlockCardResponse.NoInternet -> BlockCardResult.NoInternet
            is BlockCardResponse.ServerError -> BlockCardResult.ServerError
        }
    }
}
