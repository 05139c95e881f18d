/*
 * Carries a key/value string pair across Android Parcels. writeToParcel writes the key and then
 * the value, and CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

data class OfferVariant(
    val key: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferVariant> {
        override fun createFromParcel(parcel: Parcel): OfferVariant {
            // The !! reads assume both strings were written as non-null, which the non-null
            // properties guarantee.
            return OfferVariant(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OfferVariant?> {
            return arrayOfNulls(size)
        }
    }
}
