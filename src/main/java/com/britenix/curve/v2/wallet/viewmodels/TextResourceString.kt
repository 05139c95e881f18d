/*
 * Carries literal text and ignores the Context when formatted, so it can share the ResourceString
 * type with resource-based strings.
 */
package com.britenix.curve.v2.wallet.viewmodels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class TextResourceString(
    val text: String
) : ResourceString() {

    override fun format(context: Context) = text

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextResourceString> {
            // A null string in the parcel makes the !! throw a NullPointerException.
            override fun createFromParcel(source: Parcel) = TextResourceString(source.readString()!!)
            override fun newArray(size: Int): Array<TextResourceString?> = arrayOfNulls(size)
        }
    }
}
