/*
 * Carries an account's available, current and limit balances plus two currency codes, and moves
 * them into an Android Parcel and back. writeToParcel and Creator.createFromParcel must keep the
 * same field order: the three flagged MoneyEntityParam values, then the ISO code, then the
 * unofficial code.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

data class AccountBalancesParam(val available: MoneyEntityParam?,
                                val current: MoneyEntityParam?,
                                val limit: MoneyEntityParam?,
                                val isoCurrencyCode: String,
                                val unofficialCurrencyCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each optional balance is preceded by a presence flag (0 = absent, 1 = present)
        if (available == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            available.writeToParcel(dest, flags)
        }

        if (current == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            current.writeToParcel(dest, flags)
        }

        if (limit == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            limit.writeToParcel(dest, flags)
        }

        dest.writeString(isoCurrencyCode)
        dest.writeString(unofficialCurrencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBalancesParam> = Creator()
    }

    class Creator : Parcelable.Creator<AccountBalancesParam> {
        override fun createFromParcel(parcel: Parcel): AccountBalancesParam {
            // Kotlin evaluates constructor arguments left to right, so each flag is read just
            // before the balance it guards, and a 0 flag reads nothing more for that balance. Both
            // currency codes are required: if a string read from the parcel is null, !! throws
            // here.
            return AccountBalancesParam(if (parcel.readInt() == 0) null else MoneyEntityParam.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MoneyEntityParam.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MoneyEntityParam.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountBalancesParam?> {
            return arrayOfNulls(size)
        }
    }
}
