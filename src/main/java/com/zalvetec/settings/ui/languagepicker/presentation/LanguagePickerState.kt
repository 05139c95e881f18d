/*
 * Describes the language picker screen as one of two states: still loading, or loaded with its
 * language lists.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage
import java.util.LinkedHashSet

sealed class LanguagePickerState {
    data object Loading : LanguagePickerState()

    /**
     * LinkedHashSet keeps each list free of duplicates while holding the order its items were
     * added in.
     */
    data class Loaded(
        val availableLanguages: LinkedHashSet<CrvLanguage.SupportedLanguage>,
        val comingSoonLanguages: LinkedHashSet<CrvLanguage.ComingSoonLanguage>,
        val preselectedLanguage: CrvLanguage.SupportedLanguage
    ) : LanguagePickerState()
}
