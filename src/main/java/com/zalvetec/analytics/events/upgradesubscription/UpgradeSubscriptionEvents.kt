/*
 * Builds analytics events for the subscription-upgrade screens. Four function properties take a
 * name segment and splice it into a fixed event name. Three properties hold fixed-name events
 * supplied through LazyEvents delegates.
 */
package com.zalvetec.analytics.events.upgradesubscription

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object UpgradeSubscriptionEvents{
    /**
     * For the argument "cashback" this yields the screen view
     * "subscription_premium_benefit_cashback_limit". The next three functions differ only in the
     * suffix and build button clicks instead.
     */
    val screenViewLimit: (String) -> CurveEvent = { analytics : String ->
        ScreenViewEvent("subscription_premium_benefit_${analytics}_limit")
    }
    val upgradeTapLimit: (String) -> CurveEvent = { analytics : String ->
        ButtonClickEvent("subscription_premium_benefit_${analytics}_upgrade")
    }
    val closeTapLimit: (String) -> CurveEvent = { analytics : String ->
        ButtonClickEvent("subscription_premium_benefit_${analytics}_dismissed")
    }
    val seeRetailersLimit: (String) -> CurveEvent = { analytics : String ->
        ButtonClickEvent("subscription_premium_benefit_${analytics}_see_retailers")
    }
    /**
     * The property is read through the delegate that LazyEvents.screenView returns, not stored as
     * a plain field.
     */
    val screenViewRetailers: ScreenViewEvent by LazyEvents.screenView("subscription_premium_benefit_cashback_retailers_view")
    val viewEmptyFundingCardsEmpty: ScreenViewEvent by LazyEvents.screenView("select_subscription_fc_empty_state")
    val tapEmptyFundingCardsAddCard: ButtonClickEvent by LazyEvents.buttonTap("select_subscription_fc_empty_state_add")
}
