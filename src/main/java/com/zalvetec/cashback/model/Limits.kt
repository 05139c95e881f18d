/*
 * Holds parcelable monthly and annual limits, each split per product, plus travel and
 * maximum-merchants percentages as plain Floats.
 */
package com.zalvetec.cashback.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Limits(
    val merchantMonthlyLimit: ProductLimit,
    val travelMonthlyLimit: ProductLimit,
    val travelAnnualLimit: ProductLimit,
    val travelPercentage: Float,
    val maxMerchantsPercentage: Float,
) : Parcelable
