/*
 * Gives a currency's display name in the app locale, with the first letter of each space-separated
 * word upper-cased.
 */
package com.zalvetec.common.ui.formater

import com.zalvetec.core.sharedpreferences.LocaleProperties
import java.util.Currency

public class LocalisedCurrency(private val localeProperties: LocaleProperties) {


    public fun getName(currencyCode: String): String {
        // Throws IllegalArgumentException for a code that is not a known ISO 4217 currency.
        return Currency.getInstance(currencyCode)
            .getDisplayName(localeProperties.appLocale)
            .split(" ")
            .joinToString(" ") { word ->
                word.replaceFirstChar {
                    // Only letters that are already lower-case are changed, so a name like "US
                    // dollar" becomes "US Dollar".
                    if (it.isLowerCase()) it.titlecase(localeProperties.appLocale) else it.toString()
                }
            }
    }
}
