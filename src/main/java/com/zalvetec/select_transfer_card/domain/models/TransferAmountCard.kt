/*
 * Parcelable card summary holding expiry as a single string and maxAmountAvailable as a
 * BigDecimal, avoiding floating-point rounding.
 */
package com.zalvetec.select_transfer_card.domain.models

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferAmountCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String,
    val expiryDate: String,
    val maxAmountAvailable: BigDecimal
) : Parcelable
