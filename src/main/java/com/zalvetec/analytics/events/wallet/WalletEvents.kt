/*
 * Defines fixed button-tap analytics events for wallet actions, each delegated to LazyEvents with
 * a constant event name.
 */
package com.zalvetec.analytics.events.wallet

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.events.LazyEvents

object WalletEvents {
    val addPaymentMethodTap: ButtonClickEvent by LazyEvents.buttonTap("wallet_add_payment_method")

    /**
     * The event name refers to share promo screen options, which is wording the property name does
     * not use.
     */
    val shareCurveTap: ButtonClickEvent by LazyEvents.buttonTap("share_promo_screen_options_wallet")

    val retokeniseCardTap: ButtonClickEvent by LazyEvents.buttonTap("retokenise_card_wallet_reenter_cvv_button")

    val linkAccountOpenBankingTap: ButtonClickEvent by LazyEvents.buttonTap("wallet_open_banking_connect")

    val openBankingBalanceTap: ButtonClickEvent by LazyEvents.buttonTap("wallet_funding_card_open_banking_balance_details")
}
