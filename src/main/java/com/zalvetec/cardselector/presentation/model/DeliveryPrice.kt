/*
 * Holds a card's delivery cost with an optional pre-discount amount, made parcelable through
 * Parcelize.
 */
package com.zalvetec.cardselector.presentation.model

import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

@kotlinx.android.parcel.Parcelize
data class DeliveryPrice(
    val discountedFrom: AmountData?,
    val amount: AmountData
) : Parcelable
