/*
 * Parcelable intro-page content given as string and drawable resource ids for title, description
 * and image.
 */
package com.zalvetec.smartrules.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartRuleIntroPage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int
): Parcelable
