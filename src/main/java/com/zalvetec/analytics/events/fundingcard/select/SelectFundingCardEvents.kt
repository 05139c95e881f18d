/*
 * Holds the funding card selection events as function-typed properties, so callers pass a screen
 * name each time an event is built instead of reading a fixed event.
 */
package com.zalvetec.analytics.events.fundingcard.select

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents.buttonTapDynamic
import com.zalvetec.analytics.events.LazyEvents.screenViewDynamic

object SelectFundingCardEvents {
    /**
     * Arg1 is screenName.
     */
    val fundingCardScreen: (String) -> ScreenViewEvent by screenViewDynamic(name = "select_payment_card")

    /**
     * Arg1 is screenName.
     */
    val noCardScreen: (String) -> ScreenViewEvent by screenViewDynamic(name = "no_funding_cards")

    /**
     * Arg1 is screenName.
     */
    val confirmButton: (String) -> ButtonClickEvent by buttonTapDynamic("confirm_payment_method")

    /**
     * Arg1 is screenName.
     */
    val addCardButton: (String) -> ButtonClickEvent by buttonTapDynamic("add_funding_card")
}
