/*
 * Product design record that can be passed between Android components: its fields are written to a
 * Parcel in a fixed order and rebuilt through CREATOR.
 */
package com.britenix.curve.v2.productselector.models

import android.os.Parcel
import android.os.Parcelable

data class Design(var default: Boolean, val id: String, val imageUrl: String, val name: String, val thumbnailUrl: String): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if(default) 1 else 0)
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(thumbnailUrl)

    }

    class Creator : Parcelable.Creator<Design> {
        override fun createFromParcel(parcel: Parcel): Design {
            // Fields must be read in the order they were written. Each string is asserted
            // non-null, so a null value throws.
            return Design(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Design?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Design> = Creator()

}
    }
