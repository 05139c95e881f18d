/*
 * Outcomes of adding a card: the mapped card on success, or no network, already added, or any
 * other failure.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard

sealed class AddLoyaltyCardResult {
    data class Success(val card: LoyaltyCard) : AddLoyaltyCardResult()
    object NoNetwork : AddLoyaltyCardResult()
    object UnhandledError : AddLoyaltyCardResult()
    object AlreadyAdded : AddLoyaltyCardResult()
}
