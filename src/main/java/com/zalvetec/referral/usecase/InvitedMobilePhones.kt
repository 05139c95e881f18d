/*
 * Parcelable wrapper around a list of hash strings for invited phones.
 */
package com.zalvetec.referral.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvitedMobilePhones(
    val hashes: List<String>
) : Parcelable
