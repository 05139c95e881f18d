/*
 * Parcels a name and its groupNameTypeOffer as two strings. writeToParcel writes them in
 * declaration order, and CREATOR reads them back positionally. Swapping either side's order would
 * silently exchange the two fields instead of failing.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

data class PagingGroupedOffer(
    val name: String,
    val groupNameTypeOffer: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(groupNameTypeOffer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagingGroupedOffer> {
        override fun createFromParcel(parcel: Parcel): PagingGroupedOffer {
            // The reads use !!, so the constructor receives the non-null strings that
            // writeToParcel always writes.
            return PagingGroupedOffer(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PagingGroupedOffer?> {
            return arrayOfNulls(size)
        }
    }
}
