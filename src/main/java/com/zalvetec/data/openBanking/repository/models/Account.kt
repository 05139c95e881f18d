package com.zalvetec.data.openBanking.repository.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a bank account within an [AccountConnection].
 * Each connection can have primary accounts and other accounts.
 *
 * @property id The identifier for this account, if any
 * @property mask The account number mask, e.g. "12**9x"
 * @property type The type of bank account, e.g. "savings"
 * @property numbers The account numbers for this account
 * @property accountBalances The balances for this account
 */
data class Account(
    val id: Int?,
    val accountBalances: AccountBalances,
    val mask: String,
    val name: String,
    val officialName: String,
    val type: String,
    val subType: String,
    val numbers: Numbers,
    val linkedCardID: String
) : Parcelable {



    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * mirrored in the other. The strings were written from non-null properties, which is why
     * readString() is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        AccountBalances.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<Numbers>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the optional id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Nested values are written inline with no presence flag, so their own CREATOR reads them
        // back from this same position.
        accountBalances.writeToParcel(dest, flags)
        dest.writeString(mask)
        dest.writeString(name)
        dest.writeString(officialName)
        dest.writeString(type)
        dest.writeString(subType)
        numbers.writeToParcel(dest, flags)
        dest.writeString(linkedCardID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }


}
