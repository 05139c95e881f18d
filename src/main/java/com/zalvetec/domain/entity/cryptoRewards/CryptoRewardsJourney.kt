/*
 * Marks a crypto-rewards journey as a parcelable transaction carrying an order number.
 */
package com.zalvetec.domain.entity.cryptoRewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CryptoRewardsJourney : Parcelable {
  @Parcelize
  data class Transaction(
    val orderNumber: String
  ) : CryptoRewardsJourney()
}
