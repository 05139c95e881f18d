/*
 * Parcelable holder of a total balance, its percentage change and an enabled flag, so it can
 * travel in a Bundle.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CryptoRewardsBalance(
    val totalBalance: AmountData,
    val percentageChange: Double,
    val isCryptoRewardsEnabled: Boolean
) : Parcelable
