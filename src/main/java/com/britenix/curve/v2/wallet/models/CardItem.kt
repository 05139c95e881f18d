/*
 * Card summary that Android can hand between components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the nested Creator rebuilds a CardItem by reading them back in
 * exactly that order. Expiry is always written, while each currency amount is preceded by an int
 * presence flag.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class CardItem(
    var fundingSourceId: String?,
    val firstSix: String?,
    val lastFour: String?,
    val expiry: Expiry,
    val balance: FormattedCurrency?,
    val pointsBalance: FormattedCurrency? = null
) : Parcelable {
    /**
     * This write order is the parcel layout: adding or moving a field means changing
     * createFromParcel in the same way, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.fundingSourceId)
        parcel.writeString(this.firstSix)
        parcel.writeString(this.lastFour)
        expiry.writeToParcel(parcel, flags)
        // Optional values are written with a presence flag in front
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        if (pointsBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pointsBalance.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            // Each readInt consumes one presence flag: with balance null and pointsBalance set,
            // the parcel holds 0, then 1, then the points data.
            return CardItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Expiry.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormattedCurrency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FormattedCurrency.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }
}
