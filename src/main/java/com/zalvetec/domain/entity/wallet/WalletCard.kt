/*
 * Describes one wallet card, with its number digits, expiry, status, flags and optional balance,
 * and flattens it into a Parcel field by field. The nested Expiry, WalletCardStatus and CardAmount
 * values are written inline and read back through their CREATOR objects, so the read order must
 * match the write order exactly.
 */
package com.zalvetec.domain.entity.wallet

import android.os.Parcel
import android.os.Parcelable

data class WalletCard(val id: String,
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
                      val imageResId: Int = -1,
                      val balance: CardAmount? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(nickname)
        dest.writeString(imageUrl)
        dest.writeString(firstSixDigits)
        dest.writeString(lastFourDigits)
        // This is written inline rather than with writeParcelable, so no class name precedes it
        // and the reader must call Expiry.CREATOR at this same position.
        expiry.writeToParcel(dest, flags)
        dest.writeString(currencyCode)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (verified) 1 else 0)
        status.writeToParcel(dest, flags)
        dest.writeInt(if (removed) 1 else 0)
        dest.writeInt(imageResId)
        // A 0 or 1 marker comes before the balance so the reader knows whether a CardAmount
        // follows.
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balance.writeToParcel(dest, flags)
        }
    }

    companion object {
        const val REWARDS_CARD = "rewards"
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<WalletCard> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Values are read in write order. readString()!! throws if a non-null field comes back
            // null, while imageUrl and firstSixDigits accept null.
            WalletCard(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString()!!,
                    Expiry.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    WalletCardStatus.CREATOR.createFromParcel(parcel),
                    readInt() != 0,
                    readInt(),
                    if (readInt() == 0) null else CardAmount.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WalletCard>(size)
    }
}
