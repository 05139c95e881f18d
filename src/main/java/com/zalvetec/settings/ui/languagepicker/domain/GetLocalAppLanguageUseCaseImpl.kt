/*
 * Gives core code the stored language tag and the system-change flag. Each value is read through
 * the repository on every access.
 */
package com.zalvetec.settings.ui.languagepicker.domain

import com.zalvetec.core.usecase.GetLocalAppLanguageUseCase

internal class GetLocalAppLanguageUseCaseImpl(
    private val repository: SupportedLanguagesRepository
) : GetLocalAppLanguageUseCase {
    override val languageTag: String
        get() = repository.preferredLanguageTag

    override val preventSystemLanguageChange: Boolean
        get() = repository.preventSystemLanguageChange
}
