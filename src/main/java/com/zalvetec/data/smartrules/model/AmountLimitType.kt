/*
 * Lists the kinds of bound an amount limit can set, and parcels each constant as its name string
 * so it can be read back by name.
 */
package com.zalvetec.data.smartrules.model

import android.os.Parcel
import android.os.Parcelable

enum class AmountLimitType : Parcelable {

    GREATER_THAN_EQUAL,
    LESS_THAN_EQUAL,
    BETWEEN,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AmountLimitType> = object :
            Parcelable.Creator<AmountLimitType> {

            // valueOf throws IllegalArgumentException if the name read matches no constant, and
            // the !! throws if the string read is null.
            override fun createFromParcel(parcel: Parcel): AmountLimitType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AmountLimitType?> = arrayOfNulls(size)

        }

    }

}
