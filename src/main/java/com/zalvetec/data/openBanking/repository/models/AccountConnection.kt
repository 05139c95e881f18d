package com.zalvetec.data.openBanking.repository.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

/**
 * Represents an open banking account connection. Each
 * connection has a number of associated financial accounts.
 *
 * @property primaryAccounts The primary accounts of this connection
 * @property otherAccounts Any remaining secondary accounts that exist
 * @property id Identifier of the account connection, e.g. 1
 * @property daysLeft Number of days left until the account connection requires a reset
 * @property expiryDate The date that the account connection requires a reset
 * @property institution The financial institution associated with this connection
 */
data class AccountConnection(
    val primaryAccounts: List<Account>,
    val otherAccounts: List<Account>,
    val id: Int,
    val daysLeft: Int,
    val expiryDate: LocalDate,
    val institution: Institution
) : Parcelable {



    /**
     * List(n) reads exactly n accounts. All primary accounts must be consumed before the size of
     * the other list is read, matching the write order.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Account.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Account.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as LocalDate,
        parcelableCreator<Institution>().createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each account list is written as its size followed by the accounts
        dest.writeInt(primaryAccounts.size)
        for (account in primaryAccounts) {
            account.writeToParcel(dest, flags)
        }
        dest.writeInt(otherAccounts.size)
        for (account in otherAccounts) {
            account.writeToParcel(dest, flags)
        }
        // id and daysLeft come after both account lists, so the list sizes must be accurate for
        // these reads to line up.
        dest.writeInt(id)
        dest.writeInt(daysLeft)
        // Written through Java serialization. The reader casts the result back to LocalDate, so
        // this field has to stay Serializable.
        dest.writeSerializable(expiryDate)
        institution.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountConnection> {
        override fun createFromParcel(parcel: Parcel): AccountConnection {
            return AccountConnection(parcel)
        }

        override fun newArray(size: Int): Array<AccountConnection?> {
            return arrayOfNulls(size)
        }
    }

}
