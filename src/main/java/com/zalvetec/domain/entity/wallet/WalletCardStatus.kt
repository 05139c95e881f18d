/*
 * Lists the states a wallet card can be in, maps status strings onto them, and sends a constant
 * through a Parcel by its name.
 */
package com.zalvetec.domain.entity.wallet

import android.os.Parcel
import android.os.Parcelable

enum class WalletCardStatus : Parcelable {

    UNVERIFIED, VERIFIED, PENDING, FAILED, REQUIRES_TOKEN, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "Verified" or any unlisted string gives
         * UNKNOWN.
         */
        fun mapFromString(status: String?) = when (status) {
            "verified" -> WalletCardStatus.VERIFIED
            "failed" -> WalletCardStatus.FAILED
            "requires_token" -> WalletCardStatus.REQUIRES_TOKEN
            "pending" -> WalletCardStatus.PENDING
            "unverified" -> WalletCardStatus.UNVERIFIED
            else -> WalletCardStatus.UNKNOWN
        }

        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<WalletCardStatus> {
        /**
         * valueOf throws IllegalArgumentException if the parcel holds a name that is not one of
         * the constants.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WalletCardStatus>(size)
    }
}
