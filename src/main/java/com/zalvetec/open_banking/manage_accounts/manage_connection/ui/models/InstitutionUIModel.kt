/*
 * Packs an institution's id, name and logo string into a Parcel and rebuilds them in the same
 * order.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcel
import android.os.Parcelable

data class InstitutionUIModel(
    val id: Int,
    val name: String,
    val logo: String,
) : Parcelable {
    // Function to write the data to a Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written as a plain int with no null flag, because the field can't be null,
        // unlike AccountUIModel's id.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstitutionUIModel> {
        override fun createFromParcel(parcel: Parcel): InstitutionUIModel {
            // The reads mirror the writes: id, name, then logo. A null name or logo read from the
            // parcel throws through !!.
            return InstitutionUIModel(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                logo = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<InstitutionUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
