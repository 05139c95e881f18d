/*
 * Wraps a bare string resource id that Context.getString resolves when the text is shown. The
 * parcel holds only the id, which CREATOR reads back into a new instance.
 */
package com.britenix.curve.v2.wallet.viewmodels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class IdResourceString(val id: Int) : ResourceString() {

    /**
     * An id that is not a valid string resource makes getString throw.
     */
    override fun format(context: Context) = context.getString(id)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IdResourceString> {
            override fun createFromParcel(source: Parcel): IdResourceString {
                return IdResourceString(source.readInt())
            }

            override fun newArray(size: Int): Array<IdResourceString?> = arrayOfNulls(size)
        }
    }
}
