/*
 * Makes an amount with an optional DurationType Parcelable: it writes the amount, a 0/1 presence
 * flag and the enum constant's name, and CREATOR reads them back in that order.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MinimumDuration(
    val amount: Int,
    val durationType: DurationType?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(amount)
        // The flag lets a null type skip the string entirely.
        if (durationType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(durationType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<MinimumDuration> {
        override fun createFromParcel(parcel: Parcel): MinimumDuration {
            return MinimumDuration(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DurationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MinimumDuration?> {
            return arrayOfNulls(size)
        }
    }
}
