/*
 * OfferType pairs an offer kind with its call-to-action text and parcels them as two strings in a
 * fixed order, with the enum stored by its name.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable domain model representing the type of an offer and its call-to-action text.
 */
data class OfferType(
    val type: Type,
    val cta: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Type.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(cta)
    }

    override fun describeContents(): Int = 0

    enum class Type {
        INVALID,
        ACTIVATE,
        REFERRAL,
        SODEXO
    }

    companion object CREATOR : Parcelable.Creator<OfferType> {
        override fun createFromParcel(parcel: Parcel): OfferType = OfferType(parcel)
        override fun newArray(size: Int): Array<OfferType?> = arrayOfNulls(size)
    }
}
