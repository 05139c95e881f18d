/*
 * Holds the picker's data: the selectable languages other than the preselected one, the
 * coming-soon languages, and the preselected entry.
 */
package com.zalvetec.settings.ui.languagepicker.domain

import java.util.LinkedHashSet

data class SupportedLanguages(
    val supportedLanguages: LinkedHashSet<CrvLanguage.SupportedLanguage>,
    val comingSoonLanguages: LinkedHashSet<CrvLanguage.ComingSoonLanguage>,
    val preselectedLanguage: CrvLanguage.SupportedLanguage,
)
