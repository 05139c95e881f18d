/*
 * Exposes a language tag and a flag that blocks system-language changes.
 */
package com.zalvetec.core.usecase

interface GetLocalAppLanguageUseCase {

    val languageTag: String
    val preventSystemLanguageChange: Boolean
}
