/*
 * Defines the two kinds of language entry the picker handles, selectable ones and upcoming ones.
 * Both are Parcelable so they can be passed between Android components.
 */
package com.zalvetec.settings.ui.languagepicker.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class CrvLanguage : Parcelable {

    @Parcelize
    data class SupportedLanguage(val tag: String, @DrawableRes val flag: Int, val nativeName: String, val translatedName: String) : CrvLanguage()

    @Parcelize
    data class ComingSoonLanguage(val tag: String, @DrawableRes val flag: Int, val nativeName: String, val translatedName: String) : CrvLanguage()
}
