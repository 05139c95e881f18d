/*
 * Holds an amount as an integer count of minor units, an exponent and a currency string, and
 * parcels the three in that order.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcel
import android.os.Parcelable

data class MoneyEntityUIModel(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String
): Parcelable {
    // Function to write the data to a Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // minorUnits and exponent are written as raw ints, with no scaling, so both keep their
        // integer values across the Parcel.
        dest.writeInt(minorUnits)
        dest.writeInt(exponent)
        dest.writeString(currency)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoneyEntityUIModel>{
        override fun createFromParcel(parcel: Parcel): MoneyEntityUIModel {
            // The read order must match writeToParcel exactly. Currency uses !!, so a null string
            // read here throws.
            return MoneyEntityUIModel(
                minorUnits = parcel.readInt(),
                exponent = parcel.readInt(),
                currency = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MoneyEntityUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
