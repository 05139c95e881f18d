/*
 * Outcome of adding a card to a wallet: either success with the card id, or one of three errors,
 * of which only Specific carries card validation detail.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

sealed class AddCardToWalletResult {
    data class Success(val cardId: String) : AddCardToWalletResult()
    sealed class Error : AddCardToWalletResult() {
        data class Specific(val error: CardValidation) : Error()
        data object ServerError : Error()
        data object NoInternet : Error()
    }
}
