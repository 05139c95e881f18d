/*
 * Sends a card's leading digits to the repository and maps each ValidateCardResponse to a
 * ValidateCardResult. The when is the return value and has no else branch, so every response case
 * needs a branch here.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.AddFundingCardRepository
import com.zalvetec.onboarding_data.add_funding_card.repository.ValidateCardResponse

class ValidateCardBackendUseCase (
    private val cardRepository: AddFundingCardRepository,
) {
    /**
     * Suspends during the repository call; first8Digits is passed on unchecked.
     */
    suspend operator fun invoke(first8Digits: String): ValidateCardResult {
        return when (val responseData = cardRepository.validateCard(first8Digits)) {
            ValidateCardResponse.Success -> ValidateCardResult.Success
            ValidateCardResponse.CurrencyNotSupported -> ValidateCardResult.CurrencyNotSupported
            ValidateCardResponse.ServerError -> ValidateCardResult.Error.ServerError
            ValidateCardResponse.NoInternet -> ValidateCardResult.NoInternet
            is ValidateCardResponse.Error -> ValidateCardResult.Error.Specific(responseData.cardValidationBinError)
        }
    }
}
