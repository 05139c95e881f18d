/*
 * Outcomes of deleting a card: success, no network, or any other failure.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

sealed class DeleteLoyaltyCardResult {
    object Success : DeleteLoyaltyCardResult()
    object NoNetwork : DeleteLoyaltyCardResult()
    object UnhandledError : DeleteLoyaltyCardResult()
}
