/*
 * Country record that can be passed between Android components inside a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same seven fields in the same order, or every later
 * field is misread. The boolean allowed is stored as the int 1 or 0 and read back as non-zero.
 */
package com.britenix.curve.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Country(
    val id: Long,
    val name: String,
    val code: String,
    val dialCode: String,
    val popularity: Int,
    val allowed: Boolean,
    val loginMethod: String
) : Parcelable {
    /**
     * Builds a country known only by its code; every other field is zero, empty or false.
     */
    constructor(code: String) : this(0, "", code, "", 0, false, "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(dialCode)
        dest.writeInt(popularity)
        dest.writeInt(if (allowed) 1 else 0)
        dest.writeString(loginMethod)
    }

    /**
     * True only when code is exactly "US", the country of Locale.US.
     */
    val isUsCountryCode
        get() = code == Locale.US.country

    class Creator : Parcelable.Creator<Country> {
        /**
         * The non-null assertions throw if a string field was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
