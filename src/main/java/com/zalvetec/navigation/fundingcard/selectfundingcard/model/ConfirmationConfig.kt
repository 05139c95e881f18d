/*
 * Parcels a flag plus two optional strings; writeToParcel and createFromParcel must keep the same
 * field order, because a Parcel is read in sequence with no field names.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationConfig(
    val displayConfirmation: Boolean = false,
    val title: String? = null,
    val description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (displayConfirmation) 1 else 0)
        // writeString accepts null and readString returns it, so a missing title or description
        // comes back as null after the round trip.
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationConfig> {
        override fun createFromParcel(parcel: Parcel): ConfirmationConfig {
            return ConfirmationConfig(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfirmationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
