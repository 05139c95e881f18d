/*
 * Shows one loyalty card's details: it picks a barcode type from the card or its merchant, renders
 * a bitmap and publishes a details state. It also emits clipboard and delete-outcome events. Each
 * public call runs in its own action block, and each delete result maps to exactly one event.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeGenerator
import com.zalvetec.loyalty_cards.presentation.usecase.DeleteLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.usecase.DeleteLoyaltyCardResult
import io.uniflow.android.AndroidDataFlow

internal class LoyaltyCardDetailsViewModel(
    private val deleteLoyaltyCard: DeleteLoyaltyCard,
    private val barcodeGenerator: BarcodeGenerator<BarcodeType>,
    private val useDefaultBarcodeIfMissing: Boolean
) : AndroidDataFlow() {

    private val defaultBarcodeType = BarcodeType.CODE_128

    /**
     * Returns null when type is null and fallback is off. Otherwise it tries the given type, then
     * CODE_128 if that gave null and fallback is on; for example, type null with fallback true
     * yields a CODE_128 bitmap.
     */
    internal fun getBarcodeBitmapOrNull(data: String, type: BarcodeType?, fallbackOnDefault: Boolean) =
        type?.let { barcodeGenerator.generateBarcode(data, type) }
            .let { bitmap -> if (bitmap == null && fallbackOnDefault) barcodeGenerator.generateBarcode(data, defaultBarcodeType) else bitmap }

    fun showCard(card: LoyaltyCard) = action {
        // The card's own type wins over the merchant default; if both are null, the fallback flag
        // decides.
        val type = card.type ?: card.merchant?.defaultCardType

        val bitmap = getBarcodeBitmapOrNull(data = card.data, type = type, fallbackOnDefault = useDefaultBarcodeIfMissing)

        setState(LoyaltyCardDetailsState.ShowCardDetails(card, bitmap))
    }

    fun copyToClipboard(data: String) = action {
        sendEvent { LoyaltyCardDetailsEvent.CopyCodeToClipboard(data) }
    }

    fun deleteCard(cardId: String) = action {
        when (deleteLoyaltyCard(cardId)) {
            DeleteLoyaltyCardResult.Success -> sendEvent(LoyaltyCardDetailsEvent.OnDeleteSuccess)
            DeleteLoyaltyCardResult.NoNetwork -> sendEvent(LoyaltyCardDetailsEvent.OnNoNetwork)
            DeleteLoyaltyCardResult.UnhandledError -> sendEvent(LoyaltyCardDetailsEvent.OnUnknownError)
        }
    }
}
