/*
 * Parcelable card expiry as plain month and year integers, with no range checks.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Expiry(val month: Int, val year: Int) : Parcelable
