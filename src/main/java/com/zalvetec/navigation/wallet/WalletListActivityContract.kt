/*
 * Declares the wallet list screen's contract, which takes no input and reports one of three Result
 * outcomes. Each outcome implements Parcelable by hand. Its CREATOR reads back exactly what
 * writeToParcel wrote, in the same order. The two funding-source results carry one id string each.
 * WalletChanged carries no data and is rebuilt as the same singleton.
 */
package com.zalvetec.navigation.wallet

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object WalletListActivityContract : ActivityContract<ActivityContract.Empty, WalletListActivityContract.Result> {
    override val ACTIVITY_NAME = "WalletListActivity"

    sealed interface Result : Parcelable {
        data class FundingSourceSelected(val fundingSourceId: String) : Result, Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fundingSourceId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FundingSourceSelected> =
                    object : Parcelable.Creator<FundingSourceSelected> {
                        // The id was written from a non-null String, so the !! fails only on a
                        // Parcel that this writeToParcel did not produce.
                        override fun createFromParcel(source: Parcel) = FundingSourceSelected(source.readString()!!)
                        override fun newArray(size: Int) = Array<FundingSourceSelected?>(size) { null }
                    }
            }
        }

        data class OpenFundingSourceSettings(val fundingSourceId: String) : Result, Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fundingSourceId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenFundingSourceSettings> =
                    object : Parcelable.Creator<OpenFundingSourceSettings> {
                        override fun createFromParcel(source: Parcel) = OpenFundingSourceSettings(source.readString()!!)
                        override fun newArray(size: Int) = Array<OpenFundingSourceSettings?>(size) { null }
                    }
            }
        }

        data object WalletChanged : Result, Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a placeholder int that createFromParcel must consume, so both sides agree
                // on how far the Parcel advances.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<WalletChanged> =
                object : Parcelable.Creator<WalletChanged> {
                    // Returns the singleton rather than a new instance, so identity checks on
                    // WalletChanged still hold after unparceling.
                    override fun createFromParcel(source: Parcel): WalletChanged? {
                        source.readInt()
                        return WalletChanged
                    }

                    override fun newArray(size: Int) = Array<WalletChanged?>(size) { null }
                }
        }
    }
}
