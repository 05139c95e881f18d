/*
 * Turns an add-card error payload into an AddCardToWalletResponse, delegating interpretation of
 * the code and message to CardValidationMapper.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

import com.zalvetec.onboarding_data.add_funding_card.datasource.AddCardToWalletResponseErrorJson

class AddCardToWalletErrorMapper(
    private val cardValidationMapper: CardValidationMapper
) {
    fun mapError(errorJson: AddCardToWalletResponseErrorJson?): AddCardToWalletResponse =
        if (errorJson == null) AddCardToWalletResponse.ServerError
        else {
            with(errorJson) {
                // When mapAddErrors returns null, the result falls back to ServerError, the same
                // outcome as a missing payload.
                cardValidationMapper
                    .mapAddErrors(errorJson.code, errorJson.message)
                    ?.let { AddCardToWalletResponse.Error(it) }
                    ?: AddCardToWalletResponse.ServerError
            }
        }
}
