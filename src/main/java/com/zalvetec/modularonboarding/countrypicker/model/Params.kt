/*
 * Holds the country picker's settings and copies them to and from a Parcel by hand. writeToParcel
 * writes the six fields in a fixed order, and CREATOR reads them back in that same order, so the
 * two must always change together. The header is itself a Parcelable with two shapes: Visible
 * carries two ints, and Hidden writes one placeholder int that its creator reads and throws away.
 * Header and filtering go through writeParcelable, which records each value's class so that the
 * matching CREATOR is found when reading.
 */
package com.zalvetec.modularonboarding.countrypicker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters of the country picker.
 *
 * @property iso2Code - ISO2 code of the country.
 * @property analytics - Analytics tracking value.
 * @property header - Header data.
 * @property filtering - Defines possible [FilteringType] for the countries list.
 * @property currentCountryHeader - Header shown for the current country.
 * @property isDialingCodeVisible - Shows/hides country dialing codes in the list.
 */
data class Params(
    val iso2Code: String,
    val analytics: String,
    val header: Header,
    val filtering: FilteringType,
    val currentCountryHeader: Int,
    val isDialingCodeVisible: Boolean
) : Parcelable {
    interface Header : Parcelable {
        data class Visible(
            val title: Int,
            val subtitle: Int
        ) : Header {
            override fun describeContents() = 0

            /**
             * Title is written before subtitle, and createFromParcel below reads them in that same
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(title)
                dest.writeInt(subtitle)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Visible> {
                    override fun createFromParcel(parcel: Parcel): Visible {
                        return Visible(
                            title = parcel.readInt(),
                            subtitle = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Visible?> = arrayOfNulls(size)
                }
            }
        }

        data object Hidden : Header {
            override fun describeContents() = 0
            /**
             * Hidden has no data but still writes one int, so its creator has to consume exactly
             * that int.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Hidden> {
                override fun createFromParcel(parcel: Parcel): Hidden {
                    // Reading the placeholder keeps the parcel position aligned, so the fields
                    // after the header, starting with filtering, are read from the right offset.
                    parcel.readInt()
                    return Hidden
                }

                override fun newArray(size: Int): Array<Hidden?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The field order here must match the argument order in CREATOR.createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iso2Code)
        dest.writeString(analytics)
        dest.writeParcelable(header, flags)
        dest.writeParcelable(filtering, flags)
        dest.writeInt(currentCountryHeader)
        // The Boolean is stored as 1 or 0, and it is read back as true for any value other than 0.
        dest.writeInt(if (isDialingCodeVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Params> {
            // The non-null assertions throw if a string or parcelable comes back null, for example
            // when a parcel was written in a different layout.
            override fun createFromParcel(parcel: Parcel) = Params(
                iso2Code = parcel.readString()!!,
                analytics = parcel.readString()!!,
                header = parcel.readParcelable(Params::class.java.classLoader)!!,
                filtering = parcel.readParcelable(Params::class.java.classLoader)!!,
                currentCountryHeader = parcel.readInt(),
                isDialingCodeVisible = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }
}
