/*
 * Holds a card expiry month and year and makes it Parcelable by hand. writeToParcel writes month
 * then year, and createFromParcel reads them back in that same order, so both sides must change
 * together.
 */
package com.zalvetec.backup_data.model

import android.os.Parcel
import android.os.Parcelable

data class Expiry(
    val month: Int,
    val year: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Expiry> {
        override fun createFromParcel(parcel: Parcel): Expiry {
            // Kotlin evaluates arguments left to right, so the first readInt becomes month and the
            // second becomes year.
            return Expiry(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Expiry?> {
            return arrayOfNulls(size)
        }
    }
}
