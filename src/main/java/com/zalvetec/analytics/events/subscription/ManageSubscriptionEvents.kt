package com.zalvetec.analytics.events.subscription

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Analytics events for managing a subscription upgrade.
 */
object ManageSubscriptionEvents {
    /**
     * Upgrade funding card CVV input screen.
     */
    val fundingCardCvvInputScreen: ScreenViewEvent by LazyEvents.screenView(
        "manage_subscription_upgrade_verify_funding_card_cvv_input",
    )

    /**
     * Upgrade funding card CVV input continue button tap.
     */
    val fundingCardCvvInputContinueButtonTap: ButtonClickEvent by LazyEvents.buttonTap(
        "manage_subscription_upgrade_verify_funding_card_cvv_input_continue",
    )

    /**
     * Upgrade select subscription payment card screen.
     */
    val selectSubscriptionPaymentCardScreen: ScreenViewEvent by LazyEvents.screenView(
        "manage_subscription_upgrade_select_subscription_payment_card",
    )

    /**
     * Upgrade select subscription payment card continue button tap.
     */
    val selectSubscriptionPaymentCardContinueButtonTap: ButtonClickEvent by LazyEvents.buttonTap(
        "manage_subscription_upgrade_select_subscription_payment_card_continue",
    )
}
