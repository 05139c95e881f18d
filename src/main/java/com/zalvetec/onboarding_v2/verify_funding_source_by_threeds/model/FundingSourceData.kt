/*
 * Parcelable card details: an id, the last four digits, and whether a CVV is required.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSourceData(
    val cardId: String,
    val cvvRequired: Boolean,
    val last4Digits: String
) : Parcelable
