/*
 * Parcelable money value held as integer minor units, an exponent and a currency string.
 */
package com.zalvetec.data.openBanking.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyEntity(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String,
) : Parcelable
