/*
 * Parcels a Total followed by a length-prefixed list of PendingReward entries. Each entry is
 * written and read directly through PendingReward's own methods rather than as a generic
 * parcelable.
 */
package com.zalvetec.rewards.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PendingRewardsData(
    val total : Total,
    val pendingRewardList : List<PendingReward>
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        total.writeToParcel(dest, flags)
        // The size prefix tells createFromParcel how many entries follow. An empty list writes 0
        // and reads back as an empty list.
        dest.writeInt(pendingRewardList.size)
        pendingRewardList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingRewardsData> {
        override fun createFromParcel(parcel: Parcel): PendingRewardsData {
            // The Total is read through parcelize's parcelableCreator but written by its own
            // writeToParcel, so both must use the same layout.
            val total = parcelableCreator<Total>().createFromParcel(parcel)
            val size = parcel.readInt()
            // Presizing the list with the read count avoids regrowth while it is filled.
            val list = ArrayList<PendingReward>(size)
            for (i in 0 until size) {
                list.add(PendingReward.CREATOR.createFromParcel(parcel))
            }
            return PendingRewardsData(total, list)
        }

        override fun newArray(size: Int): Array<PendingRewardsData?> {
            return arrayOfNulls(size)
        }
    }
}
