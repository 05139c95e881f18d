/*
 * Holds a postal address whose six nullable text fields are written flat into a Parcel by
 * writeToParcel and rebuilt by CREATOR, which reads them back in the same fixed order.
 */
package com.zalvetec.credit.debittocredit.intro.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val city: String?,
    val country: String?,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Reads the six strings by position only, so any field added or moved here must be
            // mirrored in writeToParcel; a field written as null comes back as null.
            override fun createFromParcel(parcel: Parcel): Address =
                Address(
                    houseNumber = parcel.readString(),
                    addressLine1 = parcel.readString(),
                    addressLine2 = parcel.readString(),
                    postcode = parcel.readString(),
                    city = parcel.readString(),
                    country = parcel.readString(),
                )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No tags or lengths are written, so the Parcel layout is just this order: houseNumber,
     * addressLine1, addressLine2, postcode, city, country.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseNumber)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(postcode)
        parcel.writeString(city)
        parcel.writeString(country)
    }
}
