/*
 * Holds one flag and parcels it by hand: writeToParcel stores it as a single int, 1 or 0, and
 * CREATOR reads that int back into a new instance.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable

data class AddFundingSourceConfig(
    val showAddFundingSource: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showAddFundingSource) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<AddFundingSourceConfig> {
        override fun createFromParcel(parcel: Parcel): AddFundingSourceConfig {
            // Any nonzero int decodes as true, so a written 1 round-trips to true and 0 to false.
            return AddFundingSourceConfig(parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<AddFundingSourceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
