/*
 * BalancesItem is a Parcelable pairing a balance type label with its FormattedCurrency amount. The
 * amount is written inline after the type and read back in that same order.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class BalancesItem(
    var type: String,
    var amount: FormattedCurrency
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        amount.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BalancesItem> {
        /**
         * A null type string in the parcel makes the !! throw, so writers must always supply a
         * type.
         */
        override fun createFromParcel(parcel: Parcel): BalancesItem = BalancesItem(
            parcel.readString()!!,
            FormattedCurrency.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BalancesItem?> = arrayOfNulls(size)
    }
}
