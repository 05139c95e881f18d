/*
 * Pairs a text with an optional link and makes the pair Parcelable: writeToParcel stores the text
 * and then the link, and the Creator reads them back in that same order.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcel
import android.os.Parcelable

data class Placeholder(val text: String, val link: URI?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelable(link, flags)
    }

    class Creator : Parcelable.Creator<Placeholder> {
        override fun createFromParcel(source: Parcel): Placeholder {
            val text = source.readString()
            // The class loader of Placeholder is passed so the link's class can be found; a null
            // link reads back as null and the nullable cast keeps it so.
            val uri = source.readParcelable<Parcelable>(Placeholder::class.java.classLoader)
            return Placeholder(text!!, uri as URI?)
        }

        override fun newArray(size: Int): Array<Placeholder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Placeholder> = Creator()
    }
}
