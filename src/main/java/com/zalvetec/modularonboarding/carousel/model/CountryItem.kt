/*
 * Models the rows of a country list: a selectable country entry, a section header that holds a
 * string resource id, and a single informational row. Country and Header write their fields to a
 * Parcel by hand, and each CREATOR reads them back in the same order. Booleans are sent as ints.
 * Information gets its parcel code from Parcelize.
 */
package com.zalvetec.modularonboarding.carousel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class CountryItem : Parcelable {
    data class Country(
        val name: String,
        val isAvailable: Boolean,
        val iso2Code: String,
        val iso3Code: String,
        val dialingCode: String,
        val loginMethod: String,
        val isSelected: Boolean,
        val isLastItem: Boolean,
        val isFirstItem: Boolean,
    ) : CountryItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(name)
            // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeString(iso2Code)
            dest.writeString(iso3Code)
            dest.writeString(dialingCode)
            dest.writeString(loginMethod)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isLastItem) 1 else 0)
            dest.writeInt(if (isFirstItem) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Country> =
                object : Parcelable.Creator<Country> {
                    // The reads must follow writeToParcel exactly: name, isAvailable, four
                    // strings, then the selected, last and first flags. The four strings share one
                    // type, so a changed order would put values in the wrong fields without any
                    // error.
                    override fun createFromParcel(parcel: Parcel): Country =
                        Country(
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                        )

                    override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
                }
        }
    }

    data class Header(
        @StringRes val name: Int,
    ) : CountryItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Only the integer resource id is parceled, and it is resolved to text when displayed.
            dest.writeInt(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> =
                object : Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header = Header(parcel.readInt())

                    override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * The generated parcel code stores no fields, because a data object has a single instance.
     */
    @Parcelize
    data object Information : CountryItem()
}
