/*
 * Holds a named URL and parcels its two strings in name-then-url order, which the Parcel
 * constructor reads back the same way. Feature writes these links inline through writeToParcel.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class ExternalLink(
    val name: String,
    val url: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExternalLink> {
        override fun createFromParcel(parcel: Parcel) = ExternalLink(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExternalLink>(size)
    }
}
