/*
 * Builds the picker's fixed list of selectable languages. Each entry's tag and both names come
 * from string resources resolved through the given Context, and each is paired with a flag
 * drawable. The entries are returned in a LinkedHashSet, so they iterate in the order they are
 * declared. The repository depends on that order: it falls back to the first entry and then
 * removes the chosen entry from the set. Coming-soon languages come from a separate method, which
 * returns an empty set.
 */
package com.zalvetec.settings.ui.languagepicker.data

import android.content.Context
import com.zalvetec.settings.R
import com.zalvetec.settings.ui.languagepicker.domain.CrvLanguage
import java.util.LinkedHashSet

class LanguagesDataSource {

    /**
     * A new set is built on every call, so a caller can remove entries without changing what later
     * calls return. There are seven entries, and the English one is first. Because
     * SupportedLanguage is a data class, two entries count as the same set element only if all
     * four fields match. The strings follow the Context's current resource configuration.
     */
    fun getSupportedLanguages(context: Context): LinkedHashSet<CrvLanguage.SupportedLanguage> = linkedSetOf(
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.english_tag),
            flag = R.drawable.flag_round_gb,
            nativeName = context.getString(R.string.english_native),
            translatedName = context.getString(R.string.english_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.german_tag),
            flag = R.drawable.flag_round_de,
            nativeName = context.getString(R.string.german_native),
            translatedName = context.getString(R.string.german_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.italian_tag),
            flag = R.drawable.flag_round_it,
            nativeName = context.getString(R.string.italian_native),
            translatedName = context.getString(R.string.italian_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.norwegian_tag),
            flag = R.drawable.flag_round_no,
            nativeName = context.getString(R.string.norwegian_native),
            translatedName = context.getString(R.string.norwegian_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.french_tag),
            flag = R.drawable.flag_round_fr,
            nativeName = context.getString(R.string.french_native),
            translatedName = context.getString(R.string.french_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.spanish_tag),
            flag = R.drawable.flag_round_es,
            nativeName = context.getString(R.string.spanish_native),
            translatedName = context.getString(R.string.spanish_translated)
        ),
        CrvLanguage.SupportedLanguage(
            tag = context.getString(R.string.lithuanian_tag),
            flag = R.drawable.flag_round_lt,
            nativeName = context.getString(R.string.lithuanian_native),
            translatedName = context.getString(R.string.lithuanian_translated)
        )
    )

    /**
     * The context is never read, and every call returns a new, empty, mutable set.
     */
    fun getComingSoonLanguages(context: Context): LinkedHashSet<CrvLanguage.ComingSoonLanguage> = LinkedHashSet()
}
