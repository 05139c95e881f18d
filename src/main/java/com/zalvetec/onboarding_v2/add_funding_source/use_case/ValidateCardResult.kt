/*
 * Closed set of outcomes of a card check, so a `when` expression over them must handle every case.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.CardValidation

sealed class ValidateCardResult {

    data object Success : ValidateCardResult()
    sealed class Error : ValidateCardResult() {
        data object ServerError : Error()
        /**
         * Wraps a CardValidation.BinError so callers can react to that exact failure.
         */
        data class Specific(val cardValidationBinError: CardValidation.BinError) : Error()
    }

    data object NoInternet : ValidateCardResult()
    data object CurrencyNotSupported : ValidateCardResult()
}
