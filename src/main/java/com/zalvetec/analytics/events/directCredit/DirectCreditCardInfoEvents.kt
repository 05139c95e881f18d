/*
 * Declares the events for a card information screen: one screen view, two button taps and a
 * toggle. Each comes from a LazyEvents factory and is read through a delegated property.
 */
package com.zalvetec.analytics.events.directCredit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import com.zalvetec.analytics.events.LazyEvents

object DirectCreditCardInfoEvents {
    private val cardInfoScreenDelegate = LazyEvents.screenView("credit_direct_card_information")
    private val cardInfoDoneButtonDelegate = LazyEvents.buttonTap("credit_direct_card_information_done")
    /**
     * This name starts with "direct_credit_" like the automatic payment events, while the names
     * beside it start with "credit_direct_".
     */
    private val cardInfoAutomaticPaymentButtonDelegate = LazyEvents.buttonTap("direct_credit_card_information_start_automatic_payments_setup")
    private val antiEmbarrassmentToggleDelegate = LazyEvents.toggleSwitchEvent("credit_direct_card_information_anti_embarassment")

    val cardInfoScreen : ScreenViewEvent by cardInfoScreenDelegate
    val cardInfoDoneButton : ButtonClickEvent by cardInfoDoneButtonDelegate
    val cardInfoAutomaticPaymentButton : ButtonClickEvent by cardInfoAutomaticPaymentButtonDelegate
    /**
     * Unlike the other properties, this one holds a function: callers pass a Boolean and get back
     * a ToggleSwitchEvent for that value.
     */
    val antiEmbarrassmentToggle : (Boolean) -> ToggleSwitchEvent by antiEmbarrassmentToggleDelegate
}
