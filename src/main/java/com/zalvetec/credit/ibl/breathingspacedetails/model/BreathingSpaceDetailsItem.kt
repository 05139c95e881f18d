/*
 * Holds one row of the details list: title and description copy, plus an icon drawable and the
 * colour resource that tints it.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class BreathingSpaceDetailsItem(
    val title: Copy,
    val description: Copy,
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int
) {
    /**
     * Args fill the string's format placeholders in order; an empty list gives the plain string.
     */
    data class Copy(
        @StringRes val stringResId: Int,
        val args: List<String> = emptyList()
    )
}
