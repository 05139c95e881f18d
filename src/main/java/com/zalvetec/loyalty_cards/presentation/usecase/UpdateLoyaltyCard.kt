/*
 * Trims an edited loyalty card's text fields, converts its barcode type and sends it to the
 * repository, then maps the response to an UpdateLoyaltyCardResult holding the updated card on
 * success.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.UpdateLoyaltyCardResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyCardMapper

internal class UpdateLoyaltyCard(
    private val cardMapper: LoyaltyCardMapper,
    private val barcodeMapper: BarcodeMapper,
    private val repo: LoyaltyRepository
) {
    suspend operator fun invoke(
        loyaltyCardId: String,
        data: String,
        merchantId: String?,
        name: String,
        note: String?,
        type: BarcodeType?
    ): UpdateLoyaltyCardResult {

        // data, name and note are trimmed, so "  1234 " is sent as "1234"; a null note stays null
        // and both ids pass unchanged.
        val result = repo.updateLoyaltyCard(
            loyaltyCardId,
            data.trim(),
            merchantId,
            name.trim(),
            note?.trim(),
            barcodeMapper.toLoyaltyCardType(type)
        )

        // There is no NoMerchants case here; server error details collapse into UnhandledError.
        return when (result) {
            is UpdateLoyaltyCardResponse.Success -> {
                UpdateLoyaltyCardResult.Success(cardMapper.map(result.card))
            }
            UpdateLoyaltyCardResponse.NoNetwork -> {
                UpdateLoyaltyCardResult.NoNetwork
            }
            is UpdateLoyaltyCardResponse.ServerError -> {
                UpdateLoyaltyCardResult.UnhandledError
            }
        }
    }
}
