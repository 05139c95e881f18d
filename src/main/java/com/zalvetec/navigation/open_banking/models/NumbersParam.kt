/*
 * Wraps a single BacsParam so it can be parcelled; it adds no fields of its own, so its parcel
 * form is exactly BacsParam's.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class NumbersParam(
    val bacs: BacsParam
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NumbersParam> {
        override fun createFromParcel(parcel: Parcel): NumbersParam {
            return NumbersParam(BacsParam.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NumbersParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Delegates without writing any marker of its own, so createFromParcel must read straight
        // through BacsParam.CREATOR.
        bacs.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
