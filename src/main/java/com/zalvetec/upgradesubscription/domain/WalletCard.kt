/*
 * Describes a wallet card with status, expiry, currency and optional balance, parcelable for
 * passing between Android components.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Unless given, imageResId stays -1 meaning no drawable, isSelected false, and balance null.
 */
@Parcelize
data class WalletCard(
    val id: String,
    val type: String,
    val nickname: String,
    val imageUrl: String?,
    val firstSixDigits: String?,
    val lastFourDigits: String,
    val expiry: Expiry,
    val currencyCode: String,
    val isSelected: Boolean = false,
    val verified: Boolean,
    val status: WalletCardStatus,
    val removed: Boolean,
    @DrawableRes val imageResId: Int = -1,
    val balance: CardAmount? = null
) : Parcelable {
    companion object {
        /**
         * Shared string constant, reachable without a WalletCard instance.
         */
        const val REWARDS_CARD = "rewards"
    }
}
