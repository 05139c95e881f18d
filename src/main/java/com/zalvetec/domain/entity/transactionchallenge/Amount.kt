/*
 * Parcelable integer amount with a currency string and exponent, so it can travel in Bundles.
 */
package com.zalvetec.domain.entity.transactionchallenge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val amount: Int,
    val currency: String,
    val exponent: Int
) : Parcelable
