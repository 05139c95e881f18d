/*
 * Lets an activity switch the app's locale list to a given tag, logging the current first app
 * locale beforehand.
 */
@file:JvmName("UtilsKt")

package com.zalvetec.settings.ui.languagepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.zalvetec.core.logs.LOG

fun AppCompatActivity.changeLanguage(languageTag: String) {
    LOG.i("changeLanguage: -> languageTag: $languageTag")
    // The list is empty when the app follows the system locale, so index 0 is read only after this
    // check.
    if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
        val currentLocale =
            AppCompatDelegate.getApplicationLocales()[0]
        LOG.i("changeLanguage: -> currentSystemTag: ${currentLocale?.toLanguageTag()}")
    }
    val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageTag)
    AppCompatDelegate.setApplicationLocales(appLocale)
}
