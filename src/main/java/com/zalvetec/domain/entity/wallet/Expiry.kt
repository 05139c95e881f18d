/*
 * Holds a card's expiry month and year as plain integers and writes them to a Parcel as two ints,
 * month first.
 */
package com.zalvetec.domain.entity.wallet

import android.os.Parcel
import android.os.Parcelable

data class Expiry(val month: Int, val year: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(month)
        dest.writeInt(year)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Expiry> {
        /**
         * Arguments are evaluated left to right, so the first readInt becomes the month, matching
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Expiry(parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<Expiry>(size)
    }
}
