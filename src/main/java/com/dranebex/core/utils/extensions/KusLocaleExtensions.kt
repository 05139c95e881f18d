/*
 * Formats a Locale as a lowercase language_country tag; for example, a Locale with language fr and
 * country FR becomes fr_fr.
 */
package com.dranebex.core.utils.extensions

import java.util.Locale

internal fun Locale.formattedLanguage(): String {
    return if (country != "") {
        "${language.lowercase()}_${country.lowercase()}"
    } else {
        // With no country set, English defaults to en_us; other languages are returned as is.
        if (language == "en") {
            "en_us"
        } else {
            language
        }
    }
}
