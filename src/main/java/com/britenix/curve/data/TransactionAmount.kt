/*
 * Holds a monetary amount as an integer, a currency string and an exponent, and lets Android pass
 * it between components as a Parcel.
 */
package com.britenix.curve.data

import android.os.Parcel
import android.os.Parcelable

data class TransactionAmount(
    val amount: Int,
    val currency: String,
    val exponent: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(currency)
        dest.writeInt(exponent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionAmount> {
        override fun createFromParcel(parcel: Parcel): TransactionAmount {
            // Fields are read in the order amount, currency, exponent, so this must match
            // writeToParcel exactly. A null currency string in the parcel throws here.
            return TransactionAmount(parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransactionAmount?> {
            return arrayOfNulls(size)
        }
    }
}
