package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable

/** A card design a product comes in. */
data class Design(
    val id: String,
    val url: String,
    val name: String,
    val default: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(name)
        dest.writeInt(if (default) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Design> {
            override fun createFromParcel(parcel: Parcel) =
                Design(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Design>(size)
        }
    }
}
