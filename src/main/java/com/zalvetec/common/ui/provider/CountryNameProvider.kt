/*
 * Looks up a country code's display name in the app locale's language, and returns null when the
 * app locale carries no country.
 */
package com.zalvetec.common.ui.provider

import com.zalvetec.core.sharedpreferences.LocaleProperties
import java.util.Locale

class CountryNameProvider(val localeProperties: LocaleProperties) {
    fun getName(iso2Code: String): String? {
        val appLocale = localeProperties.appLocale
        val country = appLocale.country
        return if (!country.isBlank()) {
            // The language is left empty because only the country part is read.
            Locale(
                /* language = */ "",
                /* country = */ iso2Code.uppercase(),
            ).getDisplayCountry(appLocale)
        } else {
            null
        }
    }
}
