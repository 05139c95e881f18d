/*
 * Gets the picker's language list from the repository using a Context, with the preselected entry
 * kept separate.
 */
package com.zalvetec.settings.ui.languagepicker.domain

import android.content.Context

class GetSupportedLanguagesUseCase
internal constructor(private val repository: SupportedLanguagesRepository) {

    operator fun invoke(context: Context): SupportedLanguages = repository.getSupportedLanguages(context)
}
