/*
 * Defines analytics events for ordering a physical card for Samsung Pay and for adding the card to
 * Samsung Pay. Each private field holds the result of a LazyEvents call. Each public property
 * reads that field's value when it is accessed. Callers only see the public properties.
 */
package com.zalvetec.analytics.events.account

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object SamsungPayEvents {

    /**
     * The name strings are the identifiers sent to analytics, so changing one starts a new event
     * rather than renaming the old one.
     */
    private val orderPhysicalCardCTALazy = LazyEvents.buttonTap(name = "account_order_samsung_pay_card")
    private val deliveryAddressScreenLazy = LazyEvents.screenView(name = "account_order_samsung_pay_card_delivery_address")
    private val confirmDeliveryCTALazy = LazyEvents.buttonTap(name = "account_order_samsung_pay_card_order_card")
    private val orderConfirmationScreenLazy = LazyEvents.screenView(name = "account_order_samsung_pay_card_delivery_address_card_ordered")
    private val acknowledgeOrderConfirmationCTALazy = LazyEvents.buttonTap(name = "account_order_samsung_pay_card_delivery_address_card_ordered_ok")
    private val addToSamsungPayCTALazy = LazyEvents.buttonTap(name = "account_add_curve_to_samsung_pay")

    /**
     * A getter with no backing field reads the holder on every access instead of storing a copy in
     * this object.
     */
    val orderPhysicalCardCTA get() = orderPhysicalCardCTALazy.value
    val deliveryAddressScreen get() = deliveryAddressScreenLazy.value
    val confirmDeliveryCTA get() = confirmDeliveryCTALazy.value
    val orderConfirmationScreen get() = orderConfirmationScreenLazy.value
    val acknowledgeOrderConfirmationCTA get() = acknowledgeOrderConfirmationCTALazy.value
    val addToSamsungPayCTA get() = addToSamsungPayCTALazy.value
}
