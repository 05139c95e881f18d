/*
 * Holds four strings for a highlight (id, type, name and value) and writes them to a Parcel in
 * that order.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightModel(
    val id: String,
    val type:String,
    val name:String,
    val value:String
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(type)
            writeString(name)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<HighlightModel> {
        /**
         * The strings are read back in the write order, and the !! throws if any of them comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = HighlightModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<HighlightModel>(size)
    }
}
