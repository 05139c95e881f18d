/*
 * Holds a minimum duration as an integer amount and a DurationType, and parcels them by hand: the
 * amount is written as an int, then the enum constant's name, and Creator reads them back in that
 * order.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable

data class MinimumDuration(
    val amount: Int,
    val type: DurationType
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimumDuration> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<MinimumDuration> {
        override fun createFromParcel(parcel: Parcel): MinimumDuration {
            // DurationType.valueOf throws if the stored name matches no constant, and the non-null
            // assertion fails if a null string was read.
            return MinimumDuration(
                amount = parcel.readInt(),
                type = DurationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MinimumDuration?> {
            return arrayOfNulls(size)
        }
    }

}
