/*
 * Parcelable card details built by ValidCardMapper, with expiry split into month and year
 * integers.
 */
package com.zalvetec.select_transfer_card.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String,
    val expireMonth: Int,
    val expireYear: Int
) : Parcelable
