/*
 * Declares the payment method screen's events as plain ScreenViewEvent and ButtonClickEvent
 * instances created when the object initializes, not through LazyEvents, so each property keeps
 * one fixed instance.
 */
package com.zalvetec.analytics.events.directCredit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object DirectCreditPaymentMethodEvents {
    // Payment method
    val paymentMethodScreen: ScreenViewEvent = ScreenViewEvent("credit_direct_payment_method")
    /**
     * The name string ends in "cancel" even though the property is called backButton.
     */
    val backButton: ButtonClickEvent = ButtonClickEvent("credit_direct_payment_method_cancel")
    val selectCard: ButtonClickEvent = ButtonClickEvent("credit_direct_payment_method_select_card")
    val addCardButton: ButtonClickEvent = ButtonClickEvent("credit_direct_payment_method_add_card")
}
