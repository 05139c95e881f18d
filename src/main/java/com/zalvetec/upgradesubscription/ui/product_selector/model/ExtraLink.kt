package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable

/** A link a feature offers for more about it. */
data class ExtraLink(val name: String, val url: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraLink> {
            override fun createFromParcel(parcel: Parcel) = ExtraLink(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ExtraLink>(size)
        }
    }
}
