/*
 * Provides the language selection screen view and a factory for the confirm-button click, both
 * sent to SnowPlow and Firebase.
 */
package com.zalvetec.analytics.events.languageselection

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object LanguageSelectionEvents {
    // region Screen View Events

    val languageSelectionScreen: ScreenViewEvent = ScreenViewEvent(
        screenName = "language_selection_screen",
        supportedPlatforms = setOf(AnalyticsPlatform.SnowPlow, AnalyticsPlatform.Firebase)
    )

    // endregion

    // region Button Click Events

    fun getLanguageConfirmedTapEvent(languageISO: String): ButtonClickEvent {
        // Each call builds a new event, so the chosen language code travels in buttonValue under
        // one fixed buttonName. The platform set matches the screen view's.
        return ButtonClickEvent(
            buttonName = "language_selection_confirmed",
            buttonValue = languageISO,
            supportedPlatforms = setOf(AnalyticsPlatform.SnowPlow, AnalyticsPlatform.Firebase)
        )
    }

    // endregion
}
