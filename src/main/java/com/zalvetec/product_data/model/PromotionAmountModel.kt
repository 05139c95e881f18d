/*
 * Holds a promotion amount as minor units, exponent and currency, plus a message. It is Parcelable
 * by writing and reading those four fields in one fixed order.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionAmountModel(
    val minorUnits: Long,
    val exponent: Int,
    val currency: String,
    val promotionalMessage: String
) : Parcelable {
    /**
     * Reads a long, an int, then two strings, matching writeToParcel; either string being null
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minorUnits)
        parcel.writeInt(exponent)
        parcel.writeString(currency)
        parcel.writeString(promotionalMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is itself named CREATOR, so it acts as the class's static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<PromotionAmountModel> {
        override fun createFromParcel(parcel: Parcel): PromotionAmountModel {
            return PromotionAmountModel(parcel)
        }

        override fun newArray(size: Int): Array<PromotionAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
