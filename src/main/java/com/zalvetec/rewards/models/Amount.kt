/*
 * Holds a currency code with an integer count of minor units and an exponent, and parcels those
 * three fields in one fixed order.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a monetary amount.
 */
data class Amount(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Amount> {
        /**
         * Reads the fields in the order writeToParcel writes them; a null currency string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = Amount(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Amount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeInt(minorUnits)
        dest.writeInt(exponent)
    }
}
