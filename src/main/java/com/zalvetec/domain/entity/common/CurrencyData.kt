/*
 * Wraps one string value as an Android Parcelable: writeToParcel writes it, and the CREATOR
 * field's Creator reads it back as the same single string.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcel
import android.os.Parcelable

data class CurrencyData(val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurrencyData> {
        override fun createFromParcel(parcel: Parcel): CurrencyData {
            // A null string read from the parcel throws here.
            return CurrencyData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrencyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyData> = Creator()
    }
}
