/*
 * Carries an account number and a sort code as two strings, written and read in that order so a
 * Parcel round trip restores the pair.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcel
import android.os.Parcelable

data class BacsUIModel(
    val account: String,
    val sortCode: String
) : Parcelable {
    // Function to write the data to a Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing Strings
        dest.writeString(account)
        // The sort code follows the account, and createFromParcel reads them in the same sequence.
        dest.writeString(sortCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BacsUIModel> {
        override fun createFromParcel(parcel: Parcel): BacsUIModel {
            // Both reads use !!, so a null string in the parcel throws a NullPointerException
            // instead of giving a model with a null field.
            return BacsUIModel(
                account = parcel.readString()!!,
                sortCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BacsUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
