package com.zalvetec.core.sharedpreferences

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.LocaleManagerCompat
import com.zalvetec.core.ext.ContextExt
import java.util.Locale

/**
 * All things to do with retrieving the device's locale.
 */
class LocaleProperties(val context: Context) {
    /**
     * Country code of [appLocale].
     */
    val deviceCountryCode: String
        get() = appLocale.country

    /**
     * Display name of the country of [appLocale].
     */
    val deviceCountryName: String
        get() = appLocale.displayCountry

    /**
     * Picks up the app-wide default locale.
     *
     * Falls back to the default locale when no app locale is set, or below API 33.
     */
    val appLocale: Locale
        get() =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // An empty list means no per-app locale was chosen, so the process default is
                // used.
                if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                    Locale.getDefault()
                } else {
                    // Only the first, highest-priority entry counts: with [fr-FR, en-GB],
                    // appLocale is fr-FR and deviceCountryCode is "FR".
                    AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
                }
            } else {
                // Below API 33, app locales set through AppCompatDelegate are not consulted here.
                Locale.getDefault()
            }

    /**
     * Picks up the language tag that the user has set as app-wide default.
     *
     * See the docs on [getAppLocale] for more details.
     */
    val appLocaleTag: String
        get() = appLocale.toLanguageTag()

    /**
     * @return the country code of the user's residence locale.
     */
    val residencyCountryCode: String
        get() = with(ContextExt) { context.residenceLocale }.locale.country

    /**
     * @param activity the [Activity] to read the locales for.
     *
     * @return the first locale reported for [activity], or the default locale if there is none.
     */
    fun getSystemLocale(activity: Activity): Locale =
        LocaleManagerCompat.getSystemLocales(activity).get(0) ?: Locale.getDefault()

    /**
     * Whether [appLocale] is exactly [Locale.UK].
     */
    fun isUkLocale(): Boolean =
        appLocale == Locale.UK

    /**
     * Whether [appLocale] is exactly [Locale.US].
     */
    fun isUsLocale(): Boolean =
        appLocale == Locale.US

    /**
     * @return a country code as a geographical [String] representation in ISO 3166-1.
     */
    val ukCountryCode = Locale.UK.country

    /**
     * Maps a country code to the country's name in [appLocale].
     */
    val localisedCountryName: (String) -> String = { countryCode ->
        Locale(appLocaleTag, countryCode).getDisplayCountry(appLocale)
    }

    /**
     * [Locale.ROOT], used as an empty locale.
     */
    val emptyLocale: Locale = Locale.ROOT
}
