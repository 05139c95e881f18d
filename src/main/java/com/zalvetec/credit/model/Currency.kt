/*
 * Wraps a single currency string so it can be written to and restored from a Parcel.
 */
package com.zalvetec.credit.model

import android.os.Parcel
import android.os.Parcelable

data class Currency(val value: String) : Parcelable {
    /**
     * Reads only one string, so CreditSummary can embed it right after its own presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(parcel)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
