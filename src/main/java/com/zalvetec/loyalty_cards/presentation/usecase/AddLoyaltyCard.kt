/*
 * Adds a loyalty card through the repository and turns its response into an AddLoyaltyCardResult
 * for the presentation layer. Before the call, the text inputs are trimmed and barcodeMapper
 * converts the barcode type. On success, cardMapper converts the returned card into the
 * presentation model.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.AddLoyaltyCardResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyCardMapper

internal class AddLoyaltyCard(
    private val cardMapper: LoyaltyCardMapper,
    private val barcodeMapper: BarcodeMapper,
    private val repo: LoyaltyRepository,
) {

    suspend operator fun invoke(
        data: String,
        merchantId: String?,
        name: String,
        note: String?,
        type: BarcodeType?
    ): AddLoyaltyCardResult {
        // Surrounding whitespace is trimmed from data, name and note before the call; a null note
        // stays null, and merchantId passes through unchanged.
        val result = repo.addLoyaltyCard(
            data = data.trim(),
            merchantId = merchantId,
            name = name.trim(),
            note = note?.trim(),
            type = barcodeMapper.toLoyaltyCardType(type)
        )
        return when (result) {
            is AddLoyaltyCardResponse.Success -> {
                AddLoyaltyCardResult.Success(
                    cardMapper.map(input = result.card)
                )
            }
            AddLoyaltyCardResponse.NoNetwork -> {
                AddLoyaltyCardResult.NoNetwork
            }
            is AddLoyaltyCardResponse.ServerError -> {
                // The server error's details are dropped, so callers only see UnhandledError.
                AddLoyaltyCardResult.UnhandledError
            }
            AddLoyaltyCardResponse.AlreadyAdded -> {
                AddLoyaltyCardResult.AlreadyAdded
            }
        }
    }
}
