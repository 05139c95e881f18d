/*
 * Holds the fixed analytics events for adding a payment method in the wallet: taps on the new card
 * and PayPal options, and screen views for PayPal linking success or failure.
 */
package com.zalvetec.analytics.events.fundingSource.add

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents.buttonTap
import com.zalvetec.analytics.events.LazyEvents.screenView

object AddFundingSourceEvents {
    val addNewCardTap: ButtonClickEvent by buttonTap("wallet_add_payment_method_new_card")
    val addPayPalTap: ButtonClickEvent by buttonTap("wallet_add_payment_method_paypal")
    val payPalSuccess: ScreenViewEvent by screenView("wallet_add_payment_method_paypal_success")
    val payPalFailed: ScreenViewEvent by screenView("wallet_add_payment_method_paypal_failed_not_linked")
}
