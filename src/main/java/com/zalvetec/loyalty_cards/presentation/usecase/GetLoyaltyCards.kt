/*
 * Loads every card from the repository, maps the list to presentation LoyaltyCard objects and
 * turns each repository response into a GetLoyaltyCardsResult. The repository's NoCards response
 * is passed on as its own NoCards result, separate from Success. Server error details are dropped
 * in favour of UnhandledError.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.GetAllCardsResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyCardMapper
import kotlin.NoWhenBranchMatchedException

internal class GetLoyaltyCards(
    private val mapper: LoyaltyCardMapper,
    private val repo: LoyaltyRepository
) {

    suspend operator fun invoke(): GetLoyaltyCardsResult {
        val result = repo.getAllCards()
        if (result is GetAllCardsResponse.Success) {
            val cards = mapper.map(input = result.cardList)

            return GetLoyaltyCardsResult.Success(cards = cards)
        } else if (result == GetAllCardsResponse.NoNetwork) {
            return GetLoyaltyCardsResult.NoNetwork

        } else if (result is GetAllCardsResponse.ServerError) {
            return GetLoyaltyCardsResult.UnhandledError

        } else if (result == GetAllCardsResponse.NoCards) {
            return GetLoyaltyCardsResult.NoCards
        }
        // Reached only when the response matches none of the four checks above.
        throw NoWhenBranchMatchedException()
    }
}
