/*
 * AmexCard is a CardDetail holding an Amex funding source's id, first six and last four digits,
 * expiry and balance. Parceling writes the three strings and then lets Expiry and
 * FormattedCurrency write themselves inline.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class AmexCard(
    val fundingSourceId: String,
    val firstSix: String,
    val lastFour: String,
    val expiry: Expiry,
    val balance: FormattedCurrency
) : CardDetail() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.fundingSourceId)
        dest.writeString(this.firstSix)
        dest.writeString(this.lastFour)
        expiry.writeToParcel(dest, flags)
        balance.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AmexCard> {
        /**
         * Reads must follow exactly the order used in writeToParcel: the three strings, then
         * Expiry, then FormattedCurrency. Any reorder shifts every later field. A null string in
         * the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): AmexCard {
            return AmexCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Expiry.CREATOR.createFromParcel(parcel)!!,
                FormattedCurrency.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AmexCard?> {
            return arrayOfNulls(size)
        }
    }
}
