/*
 * Provides the analytics events for the physical card order step of onboarding: one screen view
 * and two button taps, for ordering or declining the card. Each is created through a LazyEvents
 * delegate and read through a typed public property.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object OrderCardEvents {

    private val orderCardScreenViewDelegate =
        LazyEvents.screenView("onboarding_physical_card_order")
    val orderCardScreenView: ScreenViewEvent by orderCardScreenViewDelegate

    private val orderCardTapDelegate =
        LazyEvents.buttonTap("onboarding_physical_card_order_ordered_physical_card")
    val orderCardTap: ButtonClickEvent by orderCardTapDelegate

    private val doNotOrderCardTapDelegate =
        LazyEvents.buttonTap("onboarding_physical_card_order_no_physical_card")
    val doNotOrderCardTap: ButtonClickEvent by doNotOrderCardTapDelegate

}
