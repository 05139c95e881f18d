/*
 * Wraps a BacsUIModel and parcels it by handing off to that model's own write and read, so it
 * takes up exactly the account and sort-code strings in the Parcel.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcel
import android.os.Parcelable

data class NumbersUIModel(
    val bacs: BacsUIModel,
) : Parcelable {
    // Function to write the data to a Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing Nested Parcelable Object
        bacs.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NumbersUIModel> {
        override fun createFromParcel(parcel: Parcel): NumbersUIModel {
            // Reading through BacsUIModel's creator directly works because the write side added no
            // class tag. AccountUIModel relies on the same untagged layout when it nests numbers.
            return NumbersUIModel(
                bacs = BacsUIModel.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<NumbersUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
