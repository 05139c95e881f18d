/*
 * Declares the analytics events for the pay-card applet screen: one screen view, three button taps
 * and one lock toggle, each delegated to a LazyEvents factory with a fixed key.
 */
package com.zalvetec.analytics.events.curvecard.cardpay

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import com.zalvetec.analytics.events.LazyEvents

object CurvePayCardAnalyticsEvents {
    val curvePayScreenView: ScreenViewEvent by LazyEvents.screenView("curve_pay_card_applet")
    val pinTap: ButtonClickEvent by LazyEvents.buttonTap("curve_pay_card_applet_pin")
    val cardDetailsTap: ButtonClickEvent by LazyEvents.buttonTap("curve_pay_card_applet_card_details")
    val cardReplaceTap: ButtonClickEvent by LazyEvents.buttonTap("curve_pay_card_applet_replace_card")
    /**
     * This is typed as a function rather than an event, so the caller passes the new lock state
     * and gets a ToggleSwitchEvent for that state under the same key.
     */
    val lockCardToggle: (Boolean) -> ToggleSwitchEvent by LazyEvents.toggleSwitchEvent("curve_pay_card_applet_lock")
}
