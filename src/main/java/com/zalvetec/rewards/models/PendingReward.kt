/*
 * Parcels one pending reward in a fixed order: merchant name, optional date, amount, optional
 * original amount, then status. Amounts are written inline by their own writeToParcel and read
 * back through Amount.CREATOR. The status goes through writeParcelable and readParcelable.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

data class PendingReward(
    val merchantName: String,
    val pendingDate: String?,
    val amount: Amount,
    val originalAmount: Amount?,
    val status: PendingRewardsStatus
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantName)
        dest.writeString(pendingDate)
        amount.writeToParcel(dest, flags)
        // Presence flag for the optional original amount
        if (originalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalAmount.writeToParcel(dest, flags)
        }
        // writeParcelable records the status class name before its data, which lets readParcelable
        // choose the matching object's CREATOR.
        dest.writeParcelable(status, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingReward> {
        override fun createFromParcel(parcel: Parcel): PendingReward {
            // For the original amount, a flag of 0 yields null without reading an Amount, and any
            // other flag reads one. This mirrors the 0/1 flag written above.
            return PendingReward(
                parcel.readString()!!,
                parcel.readString(),
                Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<PendingRewardsStatus>(PendingReward::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PendingReward?> {
            return arrayOfNulls(size)
        }
    }
}
