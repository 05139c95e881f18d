/*
 * Outcomes of loading cards: the mapped list on success, no cards, no network, or any other
 * failure.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard

sealed class GetLoyaltyCardsResult {
    data class Success(val cards: List<LoyaltyCard>) : GetLoyaltyCardsResult()
    object NoCards : GetLoyaltyCardsResult()
    object NoNetwork : GetLoyaltyCardsResult()
    object UnhandledError : GetLoyaltyCardsResult()
}
