package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

/** A card's expiry month and year; Expiry(0, 0) stands for no known expiry. */
data class Expiry(
    val month: Int,
    val year: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(month)
        dest.writeInt(year)
    }

    companion object CREATOR : Parcelable.Creator<Expiry> {
        override fun createFromParcel(parcel: Parcel): Expiry = Expiry(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Expiry?> = arrayOfNulls(size)
    }
}
