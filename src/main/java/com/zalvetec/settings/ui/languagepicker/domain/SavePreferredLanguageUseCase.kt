/*
 * Saves a language choice and the flag for ignoring system language changes. Both overloads write
 * the flag on every call, so leaving it out resets it to false. Only the overload that takes an
 * object records analytics.
 */
package com.zalvetec.settings.ui.languagepicker.domain

class SavePreferredLanguageUseCase internal constructor(private val repository: SupportedLanguagesRepository) {
    operator fun invoke(selectedLanguage: CrvLanguage.SupportedLanguage, preventSystemLanguageChange: Boolean = false) {
        repository.savePreferredLanguage(selectedLanguage)
        repository.preventSystemLanguageChange = preventSystemLanguageChange
    }

    operator fun invoke(selectedLanguage: String, preventSystemLanguageChange: Boolean = false) {
        repository.savePreferredLanguage(selectedLanguage)
        repository.preventSystemLanguageChange = preventSystemLanguageChange
    }
}
