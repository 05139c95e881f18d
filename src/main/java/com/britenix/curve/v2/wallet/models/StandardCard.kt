package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

/** A funding card: its number's first six and last four digits and its expiry. */
data class StandardCard(
    val firstSix: String,
    val lastFour: String,
    val expiry: Expiry
) : CardDetail() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstSix)
        dest.writeString(lastFour)
        expiry.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<StandardCard> {
        override fun createFromParcel(parcel: Parcel): StandardCard = StandardCard(
            parcel.readString()!!,
            parcel.readString()!!,
            Expiry.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<StandardCard?> = arrayOfNulls(size)
    }
}
