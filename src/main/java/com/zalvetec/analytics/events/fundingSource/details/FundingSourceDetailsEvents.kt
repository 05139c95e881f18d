/*
 * Groups the fixed analytics events for the wallet's PayPal details screen under a nested PayPal
 * object: the screen view, the payment preferences tap, and the disconnect tap with its confirm
 * and cancel taps.
 */
package com.zalvetec.analytics.events.fundingSource.details

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents.buttonTap
import com.zalvetec.analytics.events.LazyEvents.screenView

object FundingSourceDetailsEvents {
    object PayPal {
        val detailsScreenView: ScreenViewEvent by screenView("wallet_card_information_paypal")
        val changePaymentPreferencesTap: ButtonClickEvent by buttonTap("wallet_card_information_paypal_change_payment_preferences")
        /**
         * The confirm and cancel names below extend this name, so all three share one prefix.
         */
        val disconnectTap: ButtonClickEvent by buttonTap("wallet_card_information_paypal_disconnect_account")
        val disconnectConfirmTap: ButtonClickEvent by buttonTap("wallet_card_information_paypal_disconnect_account_confirm")
        val disconnectCancelTap: ButtonClickEvent by buttonTap("wallet_card_information_paypal_disconnect_account_cancel")

    }
}
