package com.zalvetec.backup_data.model

import android.os.Parcel
import android.os.Parcelable

enum class WalletCardStatus : Parcelable {

    UNVERIFIED,
    VERIFIED,
    PENDING,
    FAILED,
    REQUIRES_TOKEN,
    UNKNOWN;

    companion object CREATOR : Parcelable.Creator<WalletCardStatus> {
        /**
         * Matching is exact and case-sensitive, so "Verified", null or any unlisted string maps to
         * UNKNOWN.
         */
        fun mapFromString(status: String?): WalletCardStatus {
            return when (status) {
                "unverified" -> UNVERIFIED
                "verified" -> VERIFIED
                "pending" -> PENDING
                "failed" -> FAILED
                "requires_token" -> REQUIRES_TOKEN
                else -> UNKNOWN
            }
        }

        override fun createFromParcel(parcel: Parcel): WalletCardStatus {
            // Reads the enum name written by writeToParcel. An unrecognised name makes valueOf
            // throw IllegalArgumentException, and a null string fails the !! check.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WalletCardStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant's name rather than its ordinal, so reordering the constants does not
        // break reading.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
