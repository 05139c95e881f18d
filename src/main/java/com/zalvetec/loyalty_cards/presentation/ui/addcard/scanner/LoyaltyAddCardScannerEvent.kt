/*
 * Sealed set of scanner UI events covering detection results, whether a scanned card or merchant
 * was already added, and torch state and control.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner

import io.uniflow.core.flow.data.UIEvent

sealed class LoyaltyAddCardScannerEvent : UIEvent() {
	/**
	 * barcodeType is nullable, so receivers must handle a detection without a known format.
	 */
	data class OnDetectSuccess(val number: String, val barcodeType: String?) : LoyaltyAddCardScannerEvent()
	object OnDetectFailure : LoyaltyAddCardScannerEvent()
	data class NewCard(val data: String, val barcodeType: String?) : LoyaltyAddCardScannerEvent()
	data class MerchantAlreadyAdded(val data: String, val barcodeType: String?) : LoyaltyAddCardScannerEvent()
	object CardAlreadyAdded : LoyaltyAddCardScannerEvent()

	/**
	 * Switching the torch and enabling its control are separate events.
	 */
	object EnableTorch : LoyaltyAddCardScannerEvent()
	object DisableTorch : LoyaltyAddCardScannerEvent()
	object EnableTorchControl : LoyaltyAddCardScannerEvent()
	object DisableTorchControl : LoyaltyAddCardScannerEvent()
}
