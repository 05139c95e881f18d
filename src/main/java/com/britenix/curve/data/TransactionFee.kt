/*
 * Describes a named, typed fee with its amount. It is parcelled by writing the two strings and
 * then letting TransactionAmount append its own fields to the same Parcel.
 */
package com.britenix.curve.data

import android.os.Parcel
import android.os.Parcelable

data class TransactionFee(
        val name: String,
        val type: String,
        val amount: TransactionAmount): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        amount.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionFee> {
        override fun createFromParcel(parcel: Parcel): TransactionFee {
            // The amount is rebuilt from the parcel position right after the two strings, so this
            // read order and writeToParcel must stay in step.
            return TransactionFee(parcel.readString()!!, parcel.readString()!!, TransactionAmount.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TransactionFee?> {
            return arrayOfNulls(size)
        }
    }
}
