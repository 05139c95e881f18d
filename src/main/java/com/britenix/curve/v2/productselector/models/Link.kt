/*
 * Named URL that can be passed between Android components by writing its two strings to a Parcel
 * and reading them back.
 */
package com.britenix.curve.v2.productselector.models

import android.os.Parcel
import android.os.Parcelable

data class Link(val name: String, val url: String): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Reads name and then url, matching the write order. A null string makes the assertion
            // throw.
            return Link(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}
