/*
 * Describes one design option with an id, a name, an image URL and a default flag. These are
 * packed into a Parcel as three strings followed by an Int.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a potential design of a product
 */
data class DesignModel (
    val id: String,
    val name: String,
    val imageUrl: String,
    val default: Boolean
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
            // default is written as 1 or 0. createFromParcel treats any nonzero Int as true, so a
            // stored 1 reads back as true.
            writeInt( if(default) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DesignModel> {
        override fun createFromParcel(parcel: Parcel) = DesignModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<DesignModel>(size)
    }
}
