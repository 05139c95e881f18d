/*
 * Parcels a currency string with two ints, minorUnits then exponent. PlanModel embeds these three
 * values inline by calling writeToParcel and CREATOR.createFromParcel directly, so the order here
 * is also part of PlanModel's parcel layout.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class PriceModel(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(minorUnits)
        parcel.writeInt(exponent)
    }

    /**
     * A return value of 0 declares that no file descriptors are in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            // Reads the currency first, forced non-null, then the two ints in the order
            // writeToParcel wrote them.
            return PriceModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModel> = Creator()
    }
}
