package com.zalvetec.analytics.events.subscription

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Analytics events for the upgrade promotion shown from a content card.
 */
object PayProTrialEvents {
    /**
     * [upgradePromotionScreen] is used to represent the upgrade promotion
     * screen.
     */
    val upgradePromotionScreen: ScreenViewEvent by LazyEvents.screenView(
        "upgrade_promotion",
        screenDetails = mapOf("entry_point" to "content_card"),
    )

    /**
     * [upgradePromotionContinueButtonTap] is used to represent the continue
     * button tap from the upgrade promotion screen.
     */
    val upgradePromotionContinueButtonTap: ButtonClickEvent by LazyEvents.buttonTap(
        "upgrade_promotion_continue",
        buttonDetails = mapOf("entry_point" to "content_card"),
    )

    /**
     * [upgradePromotionDismissButtonTap] is used to represent the dismiss button tap
     * from the upgrade promotion screen.
     */
    val upgradePromotionDismissButtonTap: ButtonClickEvent by LazyEvents.buttonTap(
        "upgrade_promotion_dismiss",
        buttonDetails = mapOf("entry_point" to "content_card"),
    )
}
