/*
 * Builds analytics events for the add-funding-card form, the card scanner and the manual
 * billing-address form. Each member is a function value that takes a source string and returns a
 * new event whose name begins with that source. This lets one flow be told apart by where it was
 * entered from. The error event is the one exception.
 */
package com.zalvetec.analytics.events.addfundingcard

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object AddFundingCardEvents {

    /**
     * For a source of "wallet", this gives the screen name "wallet_add_fc_form".
     */
    val addFundingCardScreenView: (String) -> ScreenViewEvent = { source -> ScreenViewEvent(screenName = "${source}_add_fc_form") }

    val addFundingCardAddTap: (String) -> ButtonClickEvent = { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_add_card") }

    val addFundingCardCancelTap: (String) -> ButtonClickEvent = { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_cancel") }

    val addFundingCardScanTap: (String) -> ButtonClickEvent = { source -> ButtonClickEvent(buttonName = "${source}_add_fc_scan_card") }

    /**
     * The name is passed by position, as the first constructor argument, rather than by name as
     * the other members do.
     */
    val scannerScreenView: (String) -> ScreenViewEvent = { source -> ScreenViewEvent("${source}_add_fc_card_scanner") }

    val scannerEnterManuallyTap: (String) -> ButtonClickEvent = { source -> ButtonClickEvent("${source}_add_fc_card_scanner_enter_manually") }

    /**
     * A successful scan is reported as a button click, not as a screen view.
     */
    val scannerCardScanned: (String) -> ButtonClickEvent = { source -> ButtonClickEvent("${source}_add_fc_scan_card_success") }

    val billingAddressScreenView: (String) -> ScreenViewEvent = { source -> ScreenViewEvent(screenName = "${source}_add_fc_billing_address_manual_form") }

    val billingAddressConfirmTap: (String) -> ButtonClickEvent = { source -> ButtonClickEvent(buttonName = "${source}_add_fc_billing_address_manual_form_confirm") }

    /**
     * Each form-field tap event appends the field name to "{source}_add_fc_form_".
     */
    val addFundingCardCardHolderNameTap: (String) -> ButtonClickEvent =
        { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_card_holder_name") }

    val addFundingCardCardNumberTap: (String) -> ButtonClickEvent =
        { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_card_number") }

    val addFundingCardCardExpiryDateTap: (String) -> ButtonClickEvent =
        { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_card_expiry_date") }

    val addFundingCardCardCvcTap: (String) -> ButtonClickEvent =
        { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_card_cvc") }

    val addFundingCardCardBillingAddressTap: (String) -> ButtonClickEvent =
        { source -> ButtonClickEvent(buttonName = "${source}_add_fc_form_card_billing_address") }

    /**
     * The argument here is an error code, not a source, and it goes at the end of a fixed name:
     * "E42" gives "add_funding_card_error_E42".
     */
    val addFundingCardError: (String) -> ScreenViewEvent = { errorCode -> ScreenViewEvent("add_funding_card_error_$errorCode") }
}
