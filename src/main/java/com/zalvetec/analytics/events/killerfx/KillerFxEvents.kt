/*
 * Declares the analytics events for the fx intro, summary, cashback and available-currencies
 * screens as read-only properties of one object. Each property is delegated to LazyEvents.
 * screenView supplies the ScreenViewEvent values and buttonTap supplies the ButtonClickEvent
 * values, each keyed by a fixed snake_case name.
 */
package com.zalvetec.analytics.events.killerfx

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object KillerFxEvents {
    val fxIntroScreenView: ScreenViewEvent by LazyEvents.screenView("fx_intro")

    val fxIntroContinueTap: ButtonClickEvent by LazyEvents.buttonTap("fx_intro_continue")

    val fxSummaryScreenView: ScreenViewEvent by LazyEvents.screenView("fx_summary")

    val fxSummaryUpgradeTap: ButtonClickEvent by LazyEvents.buttonTap("fx_summary_upgrade")

    /**
     * This is a button click like the Tap-suffixed properties, even though its name lacks that
     * suffix.
     */
    val fxSummarySupportedCurrencies: ButtonClickEvent by LazyEvents.buttonTap("fx_summary_supported_currencies")

    val fxSummaryCashbackTap: ButtonClickEvent by LazyEvents.buttonTap("fx_summary_cashback")

    val fxCashbackView: ScreenViewEvent by LazyEvents.screenView("fx_cashback_info")

    val fxCashbackInfoUpgradeTap: ButtonClickEvent by LazyEvents.buttonTap("fx_cashback_info_upgrade")

    val fxSummaryTermsTap: ButtonClickEvent by LazyEvents.buttonTap("fx_summary_terms_and_conditions")

    val fxAvailableCurrencies: ScreenViewEvent by LazyEvents.screenView("fx_available_currencies")
}
