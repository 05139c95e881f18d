/*
 * Describes one bank account, with its balances, mask, names, type, subtype, numbers and linked
 * card id, and copies it field by field into a Parcel. AccountBalancesParam and NumbersParam write
 * and read themselves in place, so the Creator must read them at the same positions where
 * writeToParcel wrote them.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class AccountParam(val id: Int?, val accountBalances: AccountBalancesParam, val mask: String,
                        val name: String, val officialName: String, val type: String,
                        val subType: String, val numbers: NumbersParam, val linkedCardID: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0; otherwise a 1 flag followed by the value
        dest.writeInt(if (id == null) 0 else {
            dest.writeInt(1)
            id
        })

        accountBalances.writeToParcel(dest, flags)
        dest.writeString(mask)
        dest.writeString(name)
        dest.writeString(officialName)
        dest.writeString(type)
        dest.writeString(subType)
        numbers.writeToParcel(dest, flags)
        dest.writeString(linkedCardID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountParam> = Creator()
    }

    class Creator : Parcelable.Creator<AccountParam> {
        override fun createFromParcel(parcel: Parcel): AccountParam {
            // The flag is read first, and a second int is read as the id only when the flag is not
            // 0. All five strings and linkedCardID are required, and !! throws on a null.
            return AccountParam(if (parcel.readInt() == 0) null else parcel.readInt(),
                    AccountBalancesParam.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, NumbersParam.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountParam?> {
            return arrayOfNulls(size)
        }
    }
}
