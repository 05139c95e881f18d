package com.zalvetec.credit.ibl.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class represents an [Expiry] object.
 * It contains the expiry year and month of a card.
 *
 * @property month The month of the expiration date of the payment card.
 * @property year The year of the expiration date of the payment card.
 */
data class Expiry(
    val month: Int,
    val year: Int
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes month then year, and Creator reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(month)
        dest.writeInt(year)
    }

    /**
     * Reads two ints positionally, so it must stay in step with writeToParcel.
     */
    class Creator : Parcelable.Creator<Expiry> {
        override fun createFromParcel(parcel: Parcel): Expiry = Expiry(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Expiry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Expiry> = Creator()
    }
}
