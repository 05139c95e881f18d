/*
 * Turns barcode-scanner results into one-shot UI events for the add-card screen. Each public
 * method runs as a uniflow action and reports back only through sendEvent. validateCardDetails
 * compares a scanned code with the stored cards to choose between a new card, a duplicate and a
 * second card for the same store. The only state kept between calls is the torch flag.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner

import android.content.pm.PackageManager
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.barcode.BarcodeMapper
import com.zalvetec.loyalty_cards.presentation.usecase.GetLoyaltyCards
import com.zalvetec.loyalty_cards.presentation.usecase.GetLoyaltyCardsResult
import com.journeyapps.barcodescanner.BarcodeResult
import io.uniflow.android.AndroidDataFlow

internal class LoyaltyAddCardScannerViewModel(
    private val packageManager: PackageManager,
    private val mapper: BarcodeMapper,
    private val getCards: GetLoyaltyCards
) : AndroidDataFlow() {

    /**
     * Tracks the state the last toggle asked for; it starts off, so the first toggleTorch sends
     * EnableTorch.
     */
    private var torchOn: Boolean = false

    fun decodeResult(result: BarcodeResult) = action {
        val data = result.text

        // An empty text or a blank format name counts as a failed detection
        if (data.isEmpty() || result.barcodeFormat.name.isBlank()) {
            sendEvent(LoyaltyAddCardScannerEvent.OnDetectFailure)
            return@action
        }

        val barcodeFormat = result.text
        // Null when the mapper gives no card format for the scanner's format.
        val cardBarcodeFormat = mapper.map(result.barcodeFormat)?.name

        sendEvent(
            LoyaltyAddCardScannerEvent.OnDetectSuccess(barcodeFormat, cardBarcodeFormat)
        )
    }

    fun setupTorchControl() = action {
        // Disable torch control if the device doesn't have a flash
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            sendEvent(LoyaltyAddCardScannerEvent.EnableTorchControl)
        } else {
            sendEvent(LoyaltyAddCardScannerEvent.DisableTorchControl)
        }
    }

    fun toggleTorch() = action {
        if (torchOn) {
            sendEvent(LoyaltyAddCardScannerEvent.DisableTorch)
        } else {
            sendEvent(LoyaltyAddCardScannerEvent.EnableTorch)
        }
        // Flipped after the event is sent, so the event always reflects the state before this
        // call.
        torchOn = torchOn.not()
    }

    fun validateCardDetails(storeName: String?, data: String, barcodeType: String?) = action {
        // A blank store name skips the card lookup, because there is nothing to match against.
        if (storeName.isNullOrBlank()) {
            sendEvent(LoyaltyAddCardScannerEvent.NewCard(data, barcodeType))
            return@action
        }
        // Check whether we already have a card with this code, if so tell the user
        val cardsResult = getCards()
        if (cardsResult is GetLoyaltyCardsResult.Success) {
            val addCardEvent = cardsResult.cards.toAddCardUiEvent(storeName, data, barcodeType)
            sendEvent(addCardEvent)
        } else {
            sendEvent(LoyaltyAddCardScannerEvent.NewCard(data, barcodeType))
        }
    }

    private fun List<LoyaltyCard>.toAddCardUiEvent(
        storeName: String?, data: String, barcodeType: String?
    ): LoyaltyAddCardScannerEvent = when {
        // The exact match is checked first: a stored card with the same code and store gives
        // CardAlreadyAdded even when that store also has other cards.
        containsCard(storeName, data) -> LoyaltyAddCardScannerEvent.CardAlreadyAdded
        anotherCardFromSameStoreIsPresent(storeName, data) ->
            LoyaltyAddCardScannerEvent.MerchantAlreadyAdded(data, barcodeType)
        else -> LoyaltyAddCardScannerEvent.NewCard(data, barcodeType)
    }

    private fun List<LoyaltyCard>.containsCard(storeName: String?, data: String): Boolean {
        return any {
            // A store matches on either the card's own name or its merchant's name.
            it.data == data && (it.name == storeName || it.merchant?.name == storeName)
        }
    }

    private fun List<LoyaltyCard>.anotherCardFromSameStoreIsPresent(storeName: String?, data: String): Boolean {
        return any { it.data != data && (it.name == storeName || it.merchant?.name == storeName) }
    }

}
