/*
 * Declares the contract for listing supported languages, reading, saving and checking the
 * preferred language tag, and a mutable preventSystemLanguageChange flag.
 */
package com.zalvetec.settings.ui.languagepicker.domain

import android.content.Context

interface SupportedLanguagesRepository {
    fun getSupportedLanguages(context: Context): SupportedLanguages
    val preferredLanguageTag: String
    fun savePreferredLanguage(languageTag: String)
    fun savePreferredLanguage(selectedLanguage: CrvLanguage.SupportedLanguage)
    fun preferredLanguageExists(): Boolean
    var preventSystemLanguageChange: Boolean
}
