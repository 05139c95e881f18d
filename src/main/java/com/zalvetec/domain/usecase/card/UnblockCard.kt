/*
 * Unblocks the card through the repository and maps each repository response onto the matching
 * domain result, so callers never handle the repository's response types.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.UnblockCardResponse
import com.zalvetec.domain.entity.card.UnblockCardResult

class UnblockCard(
    private val cardRepository: CardRepository,
) {
    suspend operator fun invoke(): UnblockCardResult {
        // The when is an expression, so it must cover every response subtype; any detail carried
        // by a server error is dropped.
        return when (val result = cardRepository.unBlockCard()) {
            UnblockCardResponse.Success -> UnblockCardResult.Success
            UnblockCardResponse.VerifyPhoneNumber -> UnblockCardResult.VerifyPhoneNumber
            is UnblockCardResponse.ServerError -> UnblockCardResult.ServerError
            UnblockCardResponse.NoInternet -> UnblockCardResult.NoInternet
        }
    }
}
