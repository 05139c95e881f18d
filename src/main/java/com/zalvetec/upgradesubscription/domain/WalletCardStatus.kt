/*
 * Lists the wallet card verification states, maps lowercase status strings onto them, and makes
 * each one Parcelable by writing its constant name as a string and reading it back with valueOf.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcel
import android.os.Parcelable

enum class WalletCardStatus : Parcelable {
    UNVERIFIED,
    VERIFIED,
    PENDING,
    FAILED,
    REQUIRES_TOKEN,
    UNKNOWN;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalletCardStatus> = object : Parcelable.Creator<WalletCardStatus> {
            override fun createFromParcel(source: Parcel): WalletCardStatus {
                // Throws if the parcel holds no string or a name that is not a constant, so it
                // only reads what writeToParcel wrote.
                return WalletCardStatus.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<WalletCardStatus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Any null or unlisted string maps to UNKNOWN, including other casing such as "Verified".
         */
        fun mapFromString(status: String?): WalletCardStatus = when (status) {
            "verified" -> VERIFIED
            "unverified" -> UNVERIFIED
            "pending" -> PENDING
            "requires_token" -> REQUIRES_TOKEN
            "failed" -> FAILED
            else -> UNKNOWN
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
