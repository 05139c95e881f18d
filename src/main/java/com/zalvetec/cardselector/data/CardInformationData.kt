/*
 * An immutable, Parcelable description of one card design option: its display text, image, design
 * identity and tier, plus delivery, reissue and monthly prices that may be null.
 */
package com.zalvetec.cardselector.data

import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardInformationData(
    val isFree: Boolean,
    val imageUrl: String,
    val title: String,
    val tabName: String,
    val subtitle: String,
    val designId: String,
    val designName: String,
    val tier: Int,
    val deliveryPrice: DeliveryPrice?,
    val reissueDeliveryPrice: DeliveryPrice?,
    val reissuePrice: AmountData?,
    val monthlyPrice: AmountData?,
    val monthlyPromotionalPrice: AmountData?,
    val caption: String?
) : Parcelable
