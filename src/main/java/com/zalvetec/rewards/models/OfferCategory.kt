/*
 * OfferCategory stores its name as one parcel string: writeToParcel writes it, and the Parcel
 * constructor, reached through CREATOR, reads it back and throws NullPointerException if the
 * stored value is null.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable domain model representing an offer category.
 */
data class OfferCategory(
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferCategory> {
        override fun createFromParcel(parcel: Parcel): OfferCategory = OfferCategory(parcel)
        override fun newArray(size: Int): Array<OfferCategory?> = arrayOfNulls(size)
    }
}
