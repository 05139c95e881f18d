/*
 * Lists the loyalty card analytics events for the list, details, scanner, manual entry, edit and
 * merchant list screens. Most are delegated to LazyEvents, and a few LoyaltyEvent values are built
 * when the object initialises. Three functions build events whose names end with a caller-supplied
 * value. That value passes through the private sanitise helpers, which turn free text such as a
 * barcode type or merchant name into a lowercase, underscore-joined suffix.
 */
package com.zalvetec.analytics.events.loyaltycards

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.LoyaltyEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object LoyaltyCardEvents {
    val loyaltyListScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_list_screen")

    val loyaltyListNoCardsScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_list_no_cards_screen")

    val loyaltyListAddCardButtonTap: ButtonClickEvent by LazyEvents.buttonTap("loyalty_list_add_card_button")

    val loyaltyListCardButtonTap: ButtonClickEvent by LazyEvents.buttonTap("loyalty_list_card_item_button")

    val loyaltyCardDetailsScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_card_details_screen")

    val loyaltyCardDetailsDeleteCardButtonTap: ButtonClickEvent by
        LazyEvents.buttonTap("loyalty_card_details_delete_card_button")

    val loyaltyCardDetailsEditCardButtonTap: ButtonClickEvent by
        LazyEvents.buttonTap("loyalty_card_details_edit_card_button")

    val loyaltyCardScannerScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_scanner_screen")

    val loyaltyCardManualEntryButtonTap: ButtonClickEvent by
        LazyEvents.buttonTap("loyalty_scanner_manual_entry_button")

    /**
     * This is a plain val, not delegated, so one shared instance is created at object
     * initialisation and reused on every access.
     */
    val loyaltyCardScanned = LoyaltyEvent("loyalty_scanner_scanned")

    /**
     * For example, "QR Code" yields "loyalty_scanner_type_qr_code". Only spaces are replaced, so
     * any other punctuation passes into the name unchanged.
     */
    fun loyaltyCardScannedSuccessfully(barcodeType: String): LoyaltyEvent {
        val sanitised = sanitise(barcodeType)
        return LoyaltyEvent("loyalty_scanner_type_$sanitised")
    }

    val loyaltyCardScannerCancelButtonTap: ButtonClickEvent by LazyEvents.buttonTap("loyalty_scanner_cancel_button")

    val loyaltyCardManualEntryScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_manual_entry_screen")

    val loyaltyCardManualEntryAddCardButtonTap: ButtonClickEvent by
        LazyEvents.buttonTap("loyalty_manual_entry_add_card_button")

    val loyaltyCardAddedSuccessfully = LoyaltyEvent("loyalty_card_added")

    val loyaltyCardEditScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_edit_card_screen")

    val loyaltyCardEditManuallySaveButtonTap: ButtonClickEvent by
        LazyEvents.buttonTap("loyalty_edit_card_save_button")

    val loyaltyCardEditedSuccessfully = LoyaltyEvent("loyalty_card_updated")

    val loyaltyCardMerchantListScreenView: ScreenViewEvent by LazyEvents.screenView("loyalty_merchant_list_screen")

    /**
     * Builds a new event on each call. "Corner Shop" gives
     * "loyalty_regular_merchant_selected_corner_shop", and the popular variant below differs only
     * in its prefix.
     */
    fun loyaltyCardsMerchantSelectedButtonTap(merchant: String): ButtonClickEvent {
        val sanitised = sanitise(merchant)
        return ButtonClickEvent(buttonName = "loyalty_regular_merchant_selected_$sanitised")
    }

    fun loyaltyPopularMerchantSelectedButtonTap(merchant: String): ButtonClickEvent {
        val sanitised = sanitise(merchant)
        return ButtonClickEvent(buttonName = "loyalty_popular_merchant_selected_$sanitised")
    }

    val loyaltyCardAddAnotherCardButtonTap: ButtonClickEvent by LazyEvents.buttonTap("loyalty_add_another_card_button")

    val loyaltyMerchantCloseButtonTap: ButtonClickEvent by LazyEvents.buttonTap("loyalty_merchant_list_close_button")

    val loyaltyNoPopularMerchantListScreenView: ScreenViewEvent by
        LazyEvents.screenView("loyalty_no_popular_merchant_list_screen")

    /**
     * Each space becomes its own underscore, so "a  b" gives "a__b", and lowercase() applies
     * locale-invariant rules. The JvmName keeps this extension from clashing on the JVM with the
     * sanitise(String) function below, since both would otherwise compile to the same signature.
     */
    @JvmName("sanitiseReceiver")
    private fun String.sanitise() = replace(" ", "_").lowercase()

    private fun sanitise(input: String) = input.sanitise()
}
