/*
 * Carries a name and url pair through Android parcels: writeToParcel writes both strings in
 * declaration order, and the nested Creator, exposed as the static CREATOR field, reads them back
 * in that order.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class LinkModel(
    val name: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LinkModel> {
        override fun createFromParcel(parcel: Parcel): LinkModel {
            // Both reads are forced non-null, so a null written for either field throws here.
            return LinkModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkModel> = Creator()
    }

}
