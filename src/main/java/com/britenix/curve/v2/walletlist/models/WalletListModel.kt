/*
 * Holds one wallet-list row as a Parcelable data class; its var fields (selection, verification,
 * progress, add-card and reorder state) can change after creation while the rest stay fixed.
 */
package com.britenix.curve.v2.walletlist.models

import android.os.Parcelable
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties; progress and isReorderMode
 * default to false, and WalletListMapper never sets them.
 */
@Parcelize
data class WalletListModel(
    val cardId: String,
    val potId: String?,
    val fundingSourceId: String?,
    val nickname: String,
    val imageUrl: String,
    val lastDigits: String?,
    val exp: String?,
    var isSelected: Boolean,
    var isVerified: Boolean,
    val isDisabled: Boolean,
    var progress: Boolean = false,
    var isAddCard: Boolean,
    val verificationStatus : String,
    val verificationMethod : String,
    var isReorderMode : Boolean = false,
    val isRewardCard : Boolean,
    val rewardCardBalance: FormattedCurrency?,
    val type: String,
    val isStandardExpiredCard: Boolean,
    val isFaafsCard: Boolean,
    val faafsStatus: FaafsStatus? = null,
) : Parcelable
