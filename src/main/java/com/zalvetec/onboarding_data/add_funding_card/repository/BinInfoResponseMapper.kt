/*
 * Maps BIN lookup results to ValidateCardResponse, checking the card currency against the
 * supported currencies and translating error codes through CardValidationMapper.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

import com.zalvetec.domain.usecase.common.GetSupportedCurrenciesUseCase
import com.zalvetec.onboarding_data.add_funding_card.datasource.BinInfoErrorJson
import com.zalvetec.onboarding_data.add_funding_card.datasource.BinInfoResponseJson

class BinInfoResponseMapper(
    private val cardValidationMapper: CardValidationMapper,
    private val getSupportedCurrencies: GetSupportedCurrenciesUseCase
) {
    fun mapErrorResponse(binInfoErrorJson: BinInfoErrorJson?): ValidateCardResponse {
        binInfoErrorJson ?:return ValidateCardResponse.ServerError
        val intCode = binInfoErrorJson.errorBody.code
        // The numeric code is passed on as text, so 400 becomes "400" and a null code stays null;
        // an unmatched code and title pair yields ServerError.
        val stringCode = intCode?.toString()
        val message = binInfoErrorJson.errorBody.title
        val errorValidation = cardValidationMapper.mapBinErrors(stringCode, message)
                ?: return ValidateCardResponse.ServerError
        return ValidateCardResponse.Error(errorValidation)
    }

    suspend fun mapResponse(response: BinInfoResponseJson?): ValidateCardResponse {
        // A missing body or currency code counts as ServerError.
        return if (response?.currencyCode != null) {
            val supportedCurrencies = getSupportedCurrencies()
            // Only the card's code is uppercased, so "gbp" matches a supported code stored as
            // "GBP".
            supportedCurrencies.find { it.code == response.currencyCode.uppercase() }?.let {
                ValidateCardResponse.Success
            } ?: ValidateCardResponse.CurrencyNotSupported
        } else {
            ValidateCardResponse.ServerError
        }
    }
}
