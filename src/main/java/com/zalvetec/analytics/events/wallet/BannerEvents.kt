/*
 * Defines fixed analytics events for wallet prompt banners. Upgrade, referral and checklist each
 * get a tap event and a close-tap event, and upgrade and referral also get a displayed screen-view
 * event. Each event is delegated to LazyEvents with a constant event name.
 */
package com.zalvetec.analytics.events.wallet

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object BannerEvents {
    val upgradeView: ScreenViewEvent by LazyEvents.screenView("prompt_banner_upgrade_displayed")

    val upgradeCloseTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_upgrade_closed")

    val upgradeTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_upgrade_clicked")

    val referralView: ScreenViewEvent by LazyEvents.screenView("prompt_banner_referral_displayed")

    val referralCloseTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_referral_closed")

    val referralTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_referral_clicked")

    val checklistCloseTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_checklist_closed")

    val checklistTap: ButtonClickEvent by LazyEvents.buttonTap("prompt_banner_checklist_clicked")

    /**
     * Unlike the others here, this event name lacks the prompt_banner_ prefix and starts with
     * retokenise_card_wallet_, as WalletEvents.retokeniseCardTap does.
     */
    val tokeniseTap: ButtonClickEvent by LazyEvents.buttonTap("retokenise_card_wallet_notification_bell_button")
}
