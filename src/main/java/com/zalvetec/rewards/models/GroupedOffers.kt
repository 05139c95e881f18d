/*
 * Bundles a group name, an optional page token and type string, and a display type paired with its
 * payload, parcelling the three strings first and the pair last.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable

data class GroupedOffers(
    val name: String,
    val pageToken: String?,
    val groupNameTypeOffer: String?,
    val data: Pair<DisplayType, GroupedOfferDataType>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GroupedOffers> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GroupedOffers {
            return GroupedOffers(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Pair<DisplayType, GroupedOfferDataType>
            )
        }

        override fun newArray(size: Int): Array<GroupedOffers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(pageToken)
        dest.writeString(groupNameTypeOffer)
        // The pair goes through Java serialization rather than Parcelable, so createFromParcel
        // restores it with an unchecked cast to the expected pair types.
        dest.writeSerializable(data)
    }
}
