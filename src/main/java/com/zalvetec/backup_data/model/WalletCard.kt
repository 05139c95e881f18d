/*
 * Describes a wallet payment card and parcels it by hand. writeToParcel writes every field in
 * constructor order, and Expiry and WalletCardStatus write their own parts inline into the same
 * parcel. createFromParcel reads the fields back in exactly that order, so adding or moving a
 * field means changing both methods in step. Booleans travel as ints.
 */
package com.zalvetec.backup_data.model

import android.os.Parcel
import android.os.Parcelable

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
    val imageResId: Int = -1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(nickname)
        parcel.writeString(imageUrl)
        parcel.writeString(firstSixDigits)
        parcel.writeString(lastFourDigits)
        // Expiry adds its month and year inline here, so createFromParcel must call Expiry.CREATOR
        // at this same position.
        expiry.writeToParcel(parcel, flags)
        parcel.writeString(currencyCode)
        // A boolean is written as 1 or 0. On reading, any nonzero int counts as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (verified) 1 else 0)
        status.writeToParcel(parcel, flags)
        parcel.writeInt(if (removed) 1 else 0)
        parcel.writeInt(imageResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletCard> {
        const val REWARDS_CARD = "rewards"

        override fun createFromParcel(parcel: Parcel): WalletCard {
            // Each string except imageUrl and firstSixDigits is asserted with !!, so a null at any
            // of those positions throws NullPointerException.
            return WalletCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                Expiry.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                WalletCardStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WalletCard?> {
            return arrayOfNulls(size)
        }
    }
}
