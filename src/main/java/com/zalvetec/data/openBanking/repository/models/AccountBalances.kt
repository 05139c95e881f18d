package com.zalvetec.data.openBanking.repository.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The balances associated with the [Account]
 *
 * @param available The available balance in the associated account, if known.
 *
 * @param current The total amount of funds in the associated account.
 *
 * @param limit The credit limit for credit or loan accounts, if any
 */
data class AccountBalances (
    val available: MoneyEntity?,
    val current: MoneyEntity,
    val limit: MoneyEntity?,
    val isoCurrencyCode: String, // Currency code
    val unofficialCurrencyCode: String): Parcelable {
    /**
     * Mirrors writeToParcel: a flag and then available, current, a flag and then limit, then the
     * two currency strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<MoneyEntity>().createFromParcel(parcel),
        parcelableCreator<MoneyEntity>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<MoneyEntity>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means absent and nothing follows. A 1 means a MoneyEntity follows, which the
        // reader parses only after checking the flag.
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            available.writeToParcel(dest, flags)
        }
        // current is non-null, so it is written with no flag. Adding one here would shift every
        // later read.
        current.writeToParcel(dest, flags)
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            limit.writeToParcel(dest, flags)
        }
        dest.writeString(isoCurrencyCode)
        dest.writeString(unofficialCurrencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBalances> {
        override fun createFromParcel(parcel: Parcel): AccountBalances {
            return AccountBalances(parcel)
        }

        override fun newArray(size: Int): Array<AccountBalances?> {
            return arrayOfNulls(size)
        }
    }

}
