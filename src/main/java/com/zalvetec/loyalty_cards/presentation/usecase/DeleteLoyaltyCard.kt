/*
 * Deletes a card by id through the repository and maps the response to a DeleteLoyaltyCardResult.
 * Any server error becomes UnhandledError, and its details are dropped.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.DeleteLoyaltyCardResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository

internal class DeleteLoyaltyCard(
    private val repo: LoyaltyRepository,
) {

    suspend operator fun invoke(cardId: String): DeleteLoyaltyCardResult {
        return when (repo.deleteLoyaltyCard(cardId)) {
            DeleteLoyaltyCardResponse.Success -> DeleteLoyaltyCardResult.Success
            DeleteLoyaltyCardResponse.NoNetwork -> DeleteLoyaltyCardResult.NoNetwork
            is DeleteLoyaltyCardResponse.ServerError -> DeleteLoyaltyCardResult.UnhandledError
        }
    }
}
