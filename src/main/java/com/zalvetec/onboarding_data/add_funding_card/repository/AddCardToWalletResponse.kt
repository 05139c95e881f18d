/*
 * Lists the four outcomes of adding a card; only Success carries a card id, and only Error carries
 * a CardValidation.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

sealed class AddCardToWalletResponse {
    data class Success(val cardId: String) : AddCardToWalletResponse()
    data class Error(val cardValidationBinError: CardValidation) : AddCardToWalletResponse()
    data object NoInternet : AddCardToWalletResponse()
    data object ServerError : AddCardToWalletResponse()
}
