/*
 * Time span made of an interval unit and a count, written to a Parcel as a string and then an int.
 */
package com.britenix.curve.v2.productselector.models

import android.os.Parcel
import android.os.Parcelable

data class Period(val interval: String, val intervalCount: Int): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interval)
        dest.writeInt(intervalCount)
    }

    class Creator : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            // Reads in the same order as writeToParcel. Plan calls both methods directly to embed
            // two of these inline in its own parcel.
            return Period(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = Creator()
    }
}
