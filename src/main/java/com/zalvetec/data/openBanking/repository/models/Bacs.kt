/*
 * Carries an account and a sort code, written to a Parcel as two strings in that order.
 */
package com.zalvetec.data.openBanking.repository.models

import android.os.Parcel
import android.os.Parcelable

data class Bacs(
    val account: String,
    val sortCode: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(account)
        dest.writeString(sortCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Bacs> {
        /**
         * Reads both strings back in write order; the !! throws if either comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Bacs = Bacs(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Bacs?> = arrayOfNulls(size)
    }
}
