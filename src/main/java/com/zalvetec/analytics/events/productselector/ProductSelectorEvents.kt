/*
 * Describes the analytics events for the product selector. Events that depend on the screen the
 * selector was opened from are lambdas or a function. They take that origin and build a new event
 * on each call. The onboarding-only modals and taps have fixed names and are delegated to
 * LazyEvents. Card design names pass through designName before they go into an event name.
 */
package com.zalvetec.analytics.events.productselector

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object ProductSelectorEvents {

    val introScreenView = { origin: String -> ScreenViewEvent("${origin}_product_selector") }
    val introChooseCardTap = { origin: String -> ButtonClickEvent("${origin}_product_selector_choose_card") }
    val selectCardScreenView = { origin: String -> ScreenViewEvent("${origin}_product_selector_select_card") }
    val seeBenefitsTap = { origin: String, cardDesign: String ->
        ButtonClickEvent("${origin}_product_selector_${designName(cardDesign)}_see_benefits")
    }

    val onLiteCardTap = { origin: String, cardDesign: String ->
        ButtonClickEvent("${origin}_product_selector_${designName(cardDesign)}_get")
    }

    val liteCardOrderSuccessModalScreenView by LazyEvents.screenView("onboarding_product_selector_standard_success_modal")

    val virtualCardSuccessModalScreenView by LazyEvents.screenView("onboarding_product_selector_virtual_card_success_modal")
    val virtualCardErrorScreenView by LazyEvents.screenView("onboarding_product_selector_virtual_card_error_modal")

    val comparePlansScreenView = { origin: String -> ScreenViewEvent("${origin}_product_selector_compare_plans") }

    val getCurveTap by LazyEvents.buttonTap("onboarding_product_selector_get_curve")
    val virtualCardAcknowledged by LazyEvents.buttonTap("onboarding_product_selector_virtual_card_success_modal_confirmed")
    val getVirtualCardTap by LazyEvents.buttonTap("onboarding_product_selector_get_virtual_card")

    /**
     * Lowercases the design name and turns each whitespace character into an underscore, so "Ruby
     * Red" becomes "ruby_red". Two spaces in a row give two underscores.
     */
    private fun designName(designId: String) = designId
        .lowercase()
        .replace("\\s".toRegex(), "_")

    fun cardScreenView(origin: String, cardDesign: String, isDeliveryPaid: Boolean): CurveEvent {
        // A paid delivery inserts "_priced" before "_view". For example, origin "wallet" and
        // design "Blue Card" give wallet_product_selector_blue_card_priced_view, or
        // wallet_product_selector_blue_card_view when delivery is free.
        val pricedString = if (isDeliveryPaid) "_priced" else ""
        return ScreenViewEvent("${origin}_product_selector_${designName(cardDesign)}${pricedString}_view")
    }
}
