/*
 * Holds a title, subtitle, two int values, a minimum-cap flag and an optional progress, and writes
 * and reads them through a Parcel in one fixed order. A null progress is encoded as an int flag of
 * 0, and a present one as 1 followed by the double. Both sides must keep the flag check in step.
 */
package com.zalvetec.credit.model

import android.os.Parcel
import android.os.Parcelable

data class CreditTerms(
    val title: String,
    val subtitle: String,
    val topCaption: Int,
    val progressColors: Int,
    val isMinimumCap: Boolean = false,
    val progress: Double?
) : Parcelable {
    /**
     * Reads in writeToParcel's order, so a flag of 0 gives a null progress and no double is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(topCaption)
        dest.writeInt(progressColors)
        dest.writeInt(if (isMinimumCap) 1 else 0)
        // Presence flag followed by the value
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(progress)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditTerms> {
        override fun createFromParcel(parcel: Parcel): CreditTerms {
            return CreditTerms(parcel)
        }

        override fun newArray(size: Int): Array<CreditTerms?> {
            return arrayOfNulls(size)
        }
    }
}
