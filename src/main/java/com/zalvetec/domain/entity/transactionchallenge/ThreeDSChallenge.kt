/*
 * Parcelable challenge record of plain strings plus a nested Amount; @Parcelize needs Amount to be
 * Parcelable too, which it is.
 */
package com.zalvetec.domain.entity.transactionchallenge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreeDSChallenge(
    val curveCardID: String,
    val acs: String,
    val transactionID: String,
    val date: String,
    val amount: Amount,
    val merchant: String,
    val expiry: String
) : Parcelable
