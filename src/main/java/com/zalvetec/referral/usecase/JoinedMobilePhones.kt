/*
 * Parcelable wrapper around a list of hash strings for joined phones.
 */
package com.zalvetec.referral.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinedMobilePhones(
    val hashes: List<String>
) : Parcelable
