package com.zalvetec.cardselector.data

import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData
import kotlinx.parcelize.Parcelize

/**
 * Delivery price:
 * [discountedFrom] = price before the discount, if any
 * [amount] = price charged
 */
@Parcelize
data class DeliveryPrice(
  val discountedFrom: AmountData?,
  val amount: AmountData,
) : Parcelable
