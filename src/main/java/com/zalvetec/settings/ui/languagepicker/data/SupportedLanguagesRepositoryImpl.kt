/*
 * Keeps the user's language choice in persistent preferences and builds the picker's data from the
 * data source. The selected tag is stored under one key. A separate boolean key records whether
 * system language changes should be ignored. Both values are read from the preferences on every
 * access rather than cached. getSupportedLanguages loads the list, picks the entry that matches
 * the stored tag, takes it out of the list and returns it separately. Only the save overload that
 * takes a SupportedLanguage also sends an analytics event.
 */
package com.zalvetec.settings.ui.languagepicker.data

import android.content.Context
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.settings.SettingsEvents
import com.zalvetec.core.sharedpreferences.PersistentAppPreferences
import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage
import com.zalvetec.settings.ui.languagepicker.domain.SupportedLanguages
import com.zalvetec.settings.ui.languagepicker.domain.SupportedLanguagesRepository
import java.util.LinkedHashSet

class SupportedLanguagesRepositoryImpl(
    private val languagesDataSource: LanguagesDataSource,
    private val prefs: PersistentAppPreferences,
    private val trackEvent: TrackCurveEventUseCase,
) : SupportedLanguagesRepository {

    override fun savePreferredLanguage(
        selectedLanguage: CrvLanguage.SupportedLanguage
    ) {
        // The event is sent before the preference is written, on every call, even if the tag has
        // not changed.
        trackEvent(SettingsEvents.selectedLanguageChangedEvent(selectedLanguage.tag))

        prefs.setString(
            PersistentAppPreferences.Key.PREF_LOCAL_LANGUAGE_TAG,
            selectedLanguage.tag,
        )
    }

    /**
     * The raw tag is stored without checking it against the supported list, and no event is
     * tracked. If the tag matches no entry, the first supported language is preselected instead.
     */
    override fun savePreferredLanguage(languageTag: String) {
        prefs.setString(PersistentAppPreferences.Key.PREF_LOCAL_LANGUAGE_TAG, languageTag)
    }

    private fun getPreselectedLanguage(
        supportedLanguages: LinkedHashSet<CrvLanguage.SupportedLanguage>
    ): CrvLanguage.SupportedLanguage {
        val preferredLanguageTag = preferredLanguageTag
        // If the stored tag matches no entry, the first entry in set order is used, which is
        // English. first() throws NoSuchElementException if the set is empty.
        return supportedLanguages.find { it.tag == preferredLanguageTag } ?: supportedLanguages.first()
    }

    /**
     * Returns "en-GB" when nothing has been stored, so preferredLanguageExists is the way to tell
     * an unset value from a stored one.
     */
    override val preferredLanguageTag: String
        get() = prefs.getString(PersistentAppPreferences.Key.PREF_LOCAL_LANGUAGE_TAG, DEFAULT_LANGUAGE)

    /**
     * Reads false until a value has been written.
     */
    override var preventSystemLanguageChange: Boolean
        get() = prefs.getBoolean(PersistentAppPreferences.Key.PREVENT_SYSTEM_LANGUAGE_CHANGE, false)
        set(value) = prefs.setBoolean(PersistentAppPreferences.Key.PREVENT_SYSTEM_LANGUAGE_CHANGE, value)

    override fun getSupportedLanguages(context: Context): SupportedLanguages {
        val supportedLanguages = languagesDataSource.getSupportedLanguages(context)
        val preselectedLanguage = getPreselectedLanguage(supportedLanguages)
        // The removal changes only the new set the data source just built. It keeps the
        // preselected language from appearing both in the list and as preselectedLanguage.
        supportedLanguages.remove(preselectedLanguage)
        return SupportedLanguages(supportedLanguages, languagesDataSource.getComingSoonLanguages(context), preselectedLanguage)
    }

    /**
     * This becomes true once either save overload has written the key, even if the value written
     * was the default tag.
     */
    override fun preferredLanguageExists(): Boolean = prefs.contains(PersistentAppPreferences.Key.PREF_LOCAL_LANGUAGE_TAG)

    companion object {
        private const val DEFAULT_LANGUAGE = "en-GB"
    }
}
