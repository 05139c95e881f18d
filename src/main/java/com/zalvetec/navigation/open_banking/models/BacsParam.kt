/*
 * Pairs an account number with a sort code and writes both to a Parcel as strings in that order;
 * createFromParcel relies on that order.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class BacsParam(val account: String, val sortCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(account)
        dest.writeString(sortCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BacsParam> = Creator()
    }

    class Creator : Parcelable.Creator<BacsParam> {
        override fun createFromParcel(parcel: Parcel): BacsParam {
            // Both strings are required: a null read from the parcel makes !! throw instead of
            // building the object.
            return BacsParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BacsParam?> {
            return arrayOfNulls(size)
        }
    }
}
