/*
 * One education step, held entirely as drawable and string resource IDs.
 */
package com.zalvetec.funding_card_education.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EducationItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
