/*
 * Holds settings-applet analytics events: four button taps delegated to LazyEvents by key, and a
 * function that builds a language-change event on demand.
 */
package com.zalvetec.analytics.events.settings

import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty
import com.zalvetec.analytics.domain.events.FirebaseEvent
import com.zalvetec.analytics.events.LazyEvents

object SettingsEvents {

    val personalDetailsTap by LazyEvents.buttonTap("settings_applet_personal_details")
    val logoutTap by LazyEvents.buttonTap("settings_applet_logout")
    val cancelTap by LazyEvents.buttonTap("settings_applet_cancel_account")
    val changeLanguageTap by LazyEvents.buttonTap("settings_applet_change_language")

    /**
     * Builds a new FirebaseEvent on each call and carries the tag unchanged under LANGUAGE_TAG;
     * for example, "de" yields a LANGUAGE_SELECTION_CHANGED event whose map holds LANGUAGE_TAG to
     * "de".
     */
    fun selectedLanguageChangedEvent(languageTag: String): CurveEvent {
        return FirebaseEvent(
            CurveEventName.LANGUAGE_SELECTION_CHANGED,
            mapOf(
                CurveEventProperty.LANGUAGE_TAG to languageTag,
            ),
        )
    }

}
