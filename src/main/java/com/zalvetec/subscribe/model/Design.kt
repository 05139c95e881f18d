/*
 * Describes a selectable design with an image and writes its fields to a Parcel in a fixed order.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class Design(
    val id: String,
    val imageUrl: String,
    val name: String,
    val default: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        // The flag is stored as 1 or 0, and the constructor reads any non-zero int back as true.
        dest.writeInt(if(default) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Design> {
        override fun createFromParcel(parcel: Parcel) = Design(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Design>(size)
    }
}
