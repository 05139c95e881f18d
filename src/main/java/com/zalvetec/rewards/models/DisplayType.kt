/*
 * Lists three display layouts and parcels each constant as its name string, rebuilt by looking up
 * that name.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

enum class DisplayType : Parcelable {
    CAROUSEL, LIST, PHOTO_CAROUSEL;

    companion object CREATOR : Parcelable.Creator<DisplayType> {
        override fun createFromParcel(parcel: Parcel): DisplayType {
            // A name that matches no constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
