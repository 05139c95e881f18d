/*
 * Flattens an account, with its balances, bank numbers and linked-card fields, into a Parcel, and
 * rebuilds it by reading the fields back in the same order. The nested balances and numbers models
 * write their own fields straight into the stream, with no class tag, so the reader must call
 * their creators directly at the matching point.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AccountUIModel(
    val id: Int?,
    val name: String,
    val accountBalances: AccountBalancesUIModel,
    val numbers: NumbersUIModel,
    val linkedCardID: String,
    val linkedCardNickname: String?
) : Parcelable {
    // Function to write the data to a Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing Int (nullable): a 0 flag marks null, otherwise 1 followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Writing Strings
        dest.writeString(name)
        // Writing Nested Parcelable Objects
        accountBalances.writeToParcel(dest, flags)
        // Numbers follow the balances, and createFromParcel must read them in exactly this
        // sequence or every later field is misread.
        numbers.writeToParcel(dest, flags)
        // Writing more Strings
        dest.writeString(linkedCardID)
        // The nickname may be null, and readString returns that null as it is.
        dest.writeString(linkedCardNickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountUIModel> {
        override fun createFromParcel(parcel: Parcel): AccountUIModel {
            // Named arguments are evaluated in written order, so the reads follow the writes. For
            // id 7 the parcel holds 1 then 7. For a null id it holds only 0, and the second
            // readInt is skipped. A null name or card ID read back throws through !!.
            return AccountUIModel(
                id = if (parcel.readInt() == 0) null else parcel.readInt(), // A 0 flag means null
                name = parcel.readString()!!,
                accountBalances = parcelableCreator<AccountBalancesUIModel>().createFromParcel(parcel),
                numbers = NumbersUIModel.CREATOR.createFromParcel(parcel),
                linkedCardID = parcel.readString()!!,
                linkedCardNickname = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
