/*
 * Parcelable pair of a drawable resource id and a string resource id, written as two ints and read
 * back in the same order.
 */
package com.zalvetec.navigation.fundingcard.fundingcardeducation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EducationParam(@DrawableRes val icon: Int, @StringRes val label: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeInt(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducationParam> {
        override fun createFromParcel(parcel: Parcel): EducationParam {
            // Kotlin evaluates arguments left to right, so the first readInt fills icon and the
            // second fills label, matching writeToParcel's order.
            return EducationParam(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EducationParam?> {
            return arrayOfNulls(size)
        }
    }
}
