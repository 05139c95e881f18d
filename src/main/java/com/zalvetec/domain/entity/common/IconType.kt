/*
 * Lets the two icon kinds travel in an Android Parcel by writing each constant's name and
 * rebuilding the constant from that name with valueOf on read.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcel
import android.os.Parcelable

enum class IconType : Parcelable {
    WARNING, STAR;

    class Creator : Parcelable.Creator<IconType> {
        override fun createFromParcel(source: Parcel): IconType {
            val valueOf = source.readString()
            // A null or unknown name read from the parcel throws here rather than falling back to
            // a default icon.
            return IconType.valueOf(valueOf!!)
        }

        override fun newArray(size: Int): Array<IconType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IconType> = Creator()
    }

    override fun describeContents() = 0

    /** Write the name of this enum to parcel. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
