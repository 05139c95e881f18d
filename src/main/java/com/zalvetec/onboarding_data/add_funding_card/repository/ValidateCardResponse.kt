/*
 * Outcome of validating a card: four payload-free cases, plus Error wrapping a
 * `CardValidation.BinError`.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

sealed class ValidateCardResponse {
  data object Success : ValidateCardResponse()
  data object CurrencyNotSupported : ValidateCardResponse()
  data object NoInternet : ValidateCardResponse()
  data object ServerError : ValidateCardResponse()
  /**
   * Only case carrying data; callers must read its `BinError` field.
   */
  data class Error(val cardValidationBinError: CardValidation.BinError) : ValidateCardResponse()
}
