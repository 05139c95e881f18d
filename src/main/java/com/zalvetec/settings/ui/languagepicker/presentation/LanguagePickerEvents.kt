/*
 * Sealed event type for the language picker, whose only case carries a selected supported
 * language.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage

sealed class LanguagePickerEvents {
    data class NewLanguageSaved(
        val selectedLanguage: CrvLanguage.SupportedLanguage,
    ) : LanguagePickerEvents()
}
