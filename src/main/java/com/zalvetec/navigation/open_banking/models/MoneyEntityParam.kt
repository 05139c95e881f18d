/*
 * Holds a money value as minorUnits, exponent and currency, and copies it into and out of an
 * Android Parcel in the fixed order int, int, string.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class MoneyEntityParam(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MoneyEntityParam> {
        override fun createFromParcel(parcel: Parcel): MoneyEntityParam {
            return MoneyEntityParam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MoneyEntityParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both ints share a type, so reordering them here without also reordering createFromParcel
        // still compiles but swaps the two values.
        dest.writeInt(minorUnits)
        dest.writeInt(exponent)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }
}
