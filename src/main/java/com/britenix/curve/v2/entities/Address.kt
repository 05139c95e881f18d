/*
 * Holds a postal address that can be shown as text and passed between Android components through a
 * Parcel. formatForDelimitedDisplay builds its string with the appendWithDelimiter extension.
 * writeToParcel and the nested Creator must handle the six fields in the same order. The CREATOR
 * field is what the Parcelable framework uses to rebuild instances.
 */
package com.britenix.curve.v2.entities

import android.os.Parcel
import android.os.Parcelable
import extensions.appendWithDelimiter

data class Address(
    val houseNumber: String?,
    val line1: String,
    val line2: String?,
    val city: String,
    var country: String,
    val postcode: String
) : Parcelable {

    // House number and first line share one line; the remaining parts are separated by the delimiter.
    fun formatForDelimitedDisplay(
        delimiter: String = "\n"
    ): String {
        val sb = StringBuilder()
        sb.appendWithDelimiter(" ", houseNumber)
        sb.appendWithDelimiter(" ", line1)
        sb.appendWithDelimiter(delimiter, line2)
        sb.appendWithDelimiter(delimiter, city)
        sb.appendWithDelimiter(delimiter, postcode)
        return sb.toString()
    }

    /**
     * The string template prints a null houseNumber or line2 as the literal text "null". Unlike
     * the display formatter, this output includes country.
     */
    override fun toString(): String =
        "$houseNumber, $line1, $line2, $city, $country, $postcode"

    override fun describeContents(): Int = 0

    /**
     * This write order has to match the read order in createFromParcel exactly. Otherwise the
     * fields are restored into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(houseNumber)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(postcode)
    }

    class Creator : Parcelable.Creator<Address> {
        /**
         * Reads the fields back in write order. The !! on the four non-nullable fields throws if
         * the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
