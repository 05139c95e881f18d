/*
 * Parcelable amount held as integer minor units, with its currency and exponent.
 */
package com.zalvetec.rewards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Total(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int
) : Parcelable
