/*
 * AddCard is a singleton CardDetail. Writing it puts one marker int into the parcel, and reading
 * consumes that int and returns this same object, so identity survives a parcel round trip.
 */
package com.britenix.curve.v2.wallet.models

import android.os.Parcel
import android.os.Parcelable

object AddCard : CardDetail() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddCard> = object : Parcelable.Creator<AddCard> {
        override fun createFromParcel(source: Parcel): AddCard {
            // The marker is read to keep the parcel position aligned with what writeToParcel
            // wrote.
            source.readInt()
            return this@AddCard
        }

        override fun newArray(size: Int): Array<AddCard?> = arrayOfNulls(size)
    }
}
