/*
 * Parcelable value for one state of a country, with a category and an availability flag.
 */
package com.zalvetec.onboarding_v2.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryState(
    val id: String,
    val name: String,
    val category: String,
    val available: Boolean
) : Parcelable
