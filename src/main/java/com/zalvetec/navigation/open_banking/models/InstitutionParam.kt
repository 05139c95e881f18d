/*
 * Flattens an institution's id, name and logo into an Android Parcel and rebuilds it from one:
 * writeToParcel writes an int and then two strings, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class InstitutionParam(
    val id: Int,
    val name: String,
    val logo: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstitutionParam> {
        override fun createFromParcel(parcel: Parcel): InstitutionParam {
            return InstitutionParam(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstitutionParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
