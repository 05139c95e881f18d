/*
 * Wraps the exchange rate used for a conversion so it can pass through an Android Parcel as a
 * single double.
 */
package com.britenix.curve.data

import android.os.Parcel
import android.os.Parcelable

data class CurrencyConversion(val rateUsed: Double) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rateUsed)
    }

    class Creator : Parcelable.Creator<CurrencyConversion> {
        /**
         * Reads back the single double written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = CurrencyConversion(
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<CurrencyConversion>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyConversion> = Creator()
    }
}
