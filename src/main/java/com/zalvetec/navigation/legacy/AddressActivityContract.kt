/*
 * Defines the launch contract for an address screen: Params carries the inputs in, and Address
 * carries the chosen address back. Both are written to and read from an Android Parcel by hand.
 * Each writeToParcel writes its fields in a fixed order, and the matching Creator reads them back
 * in that same order, so any added, removed or reordered field must change both sides together.
 * Booleans travel as the ints 1 or 0, and the optional featureProperty travels as a presence flag
 * followed by its enum name.
 */
package com.zalvetec.navigation.legacy

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.common.ActivityContract

object AddressActivityContract : ActivityContract<AddressActivityContract.Params, AddressActivityContract.Address> {
    override val ACTIVITY_NAME: String = "AddressActivity"

    data class Params(
        val title: String = "",
        @StringRes val description: Int = 0,
        val address: String = "",
        val isHomeAddress: Boolean = false,
        val allowAllCountries: Boolean = false,
        val country: String = "",
        val isOnboarding: Boolean = false,
        val featureProperty: FeatureProperty? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeInt(description)
            dest.writeString(address)
            dest.writeInt(if (isHomeAddress) 1 else 0)
            dest.writeInt(if (allowAllCountries) 1 else 0)
            dest.writeString(country)
            dest.writeInt(if (isOnboarding) 1 else 0)
            // The 0/1 flag tells the reader whether a string follows; for null only 0 is written,
            // and the Creator then reads no string and yields null.
            if (featureProperty == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Stored by enum name, so renaming a FeatureProperty constant makes valueOf throw
                // when reading a parcel written with the old name.
                dest.writeString(featureProperty.name)
            }
        }

        class Creator : Parcelable.Creator<Params> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): Params = Params(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) FeatureProperty.valueOf(parcel.readString()!!) else null
            )

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = Creator()
        }
    }

    /**
     * country is a var, so it can be changed after the result is built.
     */
    data class Address(
        val houseNumber: String?,
        val line1: String,
        val line2: String?,
        val city: String,
        var country: String,
        val postcode: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // houseNumber and line2 may be null, and the Creator reads them without !!, while the
            // other four fields are non-null and read with !!.
            dest.writeString(houseNumber)
            dest.writeString(line1)
            dest.writeString(line2)
            dest.writeString(city)
            dest.writeString(country)
            dest.writeString(postcode)
        }

        class Creator : Parcelable.Creator<Address> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): Address = Address(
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
}
