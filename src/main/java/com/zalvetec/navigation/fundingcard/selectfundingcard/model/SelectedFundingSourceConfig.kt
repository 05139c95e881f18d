/*
 * Records whether a selected funding source is shown and its optional id. Both are written to a
 * Parcel as an int flag and then a nullable string, and createFromParcel reads them back in the
 * same order.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedFundingSourceConfig(
    val showSelectedFundingSource: Boolean = false,
    val selectedFundingSourceId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The Boolean is stored as 1 or 0. On read, any nonzero value becomes true.
            writeInt(if (showSelectedFundingSource) 1 else 0)
            // A null id is written as a null string and reads back as null.
            writeString(selectedFundingSourceId)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedFundingSourceConfig> {
        override fun createFromParcel(parcel: Parcel) = SelectedFundingSourceConfig(
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectedFundingSourceConfig>(size)
    }

}
