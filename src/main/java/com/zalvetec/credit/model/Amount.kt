/*
 * Parcelable money value: a count of minor units, a currency and a decimal exponent.
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val amount: Long,
    val currency: Currency,
    val exponent: Int,
) : Parcelable
