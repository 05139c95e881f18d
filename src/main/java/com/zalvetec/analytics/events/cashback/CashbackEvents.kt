/*
 * Defines cashback analytics events in two forms: fixed events as properties delegated to
 * LazyEvents button-tap or screen-view factories by name, and parameterised events as lambdas that
 * build a fresh event from their arguments on every call. Callers either read a property or invoke
 * a lambda to get the event.
 */
package com.zalvetec.analytics.events.cashback

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CashbackEvents {

    /**
     * Puts both flags in the details map under snake_case keys; for example (true, false) gives
     * is_upgrade_required true and is_selection_available false.
     */
    val cashbackScreen=
        { isUpgradeRequired: Boolean, isSelectionAvailable: Boolean -> ScreenViewEvent(
            screenName = "cashback",
            screenDetails = mapOf(
                "is_upgrade_required" to isUpgradeRequired,
                "is_selection_available" to isSelectionAvailable
            )
        )}

    val selectCashbackRetailersButton by LazyEvents.buttonTap("select_cashback_retailers")

    val cashbackUpgradeButton by LazyEvents.buttonTap("cashback_upgrade")


    val seeCashbackRetailersButton by LazyEvents.buttonTap("see_cashback_retailers")
    
    val cashbackRetailersScreen by LazyEvents.screenView("cashback_retailer_search")
    
    val cashbackSearchBarSelected by LazyEvents.buttonTap("cashback_merchant_search_bar_selected")
    
    /**
     * The selected category string is stored unchanged as the optionValue of a discrete-slider
     * option event.
     */
    val categoryFilterSelected: (category: String) -> OptionEvent =
        {
            OptionEvent(optionType = OptionEvent.Type.DISCRETE_SLIDER, optionName = "cashback_category_filter", optionValue = it)
        }
    val reviewCashbackRetailersButton by LazyEvents.buttonTap("review_cashback_retailer_selection")

    val retailerSelectionConfirmationScreen by LazyEvents.screenView("cashback_retailer_selection_confirmation")
    
    val cashbackSelectAgainButton by LazyEvents.buttonTap("cashback_select_retailers_again")
    val cashbackConfirmRetailerSelection by LazyEvents.buttonTap("cashback_confirm_retailer_selection")


    /**
     * Both the new selection state and the retailer id go into buttonDetails, so one button name
     * covers both selecting and deselecting a retailer.
     */
    val setSelectedRetailer: (isSelected: Boolean, retailerId: String) -> ButtonClickEvent =
        { isSelected, retailerId ->
            ButtonClickEvent(
                buttonName = "set_selected_retailer",
                buttonDetails = mapOf("is_selected" to isSelected, "retailer_id" to retailerId)
            )
        }
}
