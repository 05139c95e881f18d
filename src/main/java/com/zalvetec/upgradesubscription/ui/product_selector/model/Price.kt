/*
 * Holds an integer minorUnits value, an integer exponent and a java.util.Currency, and parcels
 * them by hand. writeToParcel writes the two ints and then the Currency as a Serializable, and
 * Creator rebuilds a Price by reading them in that same sequence.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class Price(
    val minorUnits: Int,
    val exponent: Int,
    val currency: Currency
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minorUnits)
        dest.writeInt(exponent)
        // Currency is serializable, so it is parcelled through Java serialization rather than as a
        // code string.
        dest.writeSerializable(currency)
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Reads must match the write order (int, int, Serializable). Swapping them would put
            // exponent into minorUnits.
            return Price(
                minorUnits = parcel.readInt(),
                exponent = parcel.readInt(),
                currency = parcel.readSerializable() as Currency
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

}
