/*
 * Holds card details, made Parcelable by @Parcelize so they can travel in Android Bundles.
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    val cardId: String,
    val cardImage: String?,
    val cardName: String,
    val cardInfo: String
) : Parcelable
