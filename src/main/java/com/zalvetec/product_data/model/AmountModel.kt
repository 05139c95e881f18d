/*
 * Holds an amount as a Long, an Int exponent and a currency string, and moves them through an
 * Android Parcel as three fields in a fixed order.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class AmountModel(
    val minorUnits: Long,
    val exponent: Int,
    val currency:String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(minorUnits)
            writeInt(exponent)
            writeString(currency)
        }
    }

    companion object CREATOR : Parcelable.Creator<AmountModel> {
        /**
         * Fields are read in the order writeToParcel wrote them. A null currency string would
         * throw at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = AmountModel(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AmountModel>(size)
    }
}
