/*
 * Models two parcelable targets, AispAccountDetails and LinkCard, as the cases of one sealed type.
 * Each case writes its own fields with no marker for which case it is, and its own CREATOR reads
 * them back in the same order. The sealed parent declares no CREATOR, so whoever reads the parcel
 * must already know which case to rebuild.
 */
package com.zalvetec.navigation.open_banking.models

import android.os.Parcel
import android.os.Parcelable

sealed class ManageAccountDestination : Parcelable {

    data class AispAccountDetails(
        val aispConnectionId: String,
        val aispAccountId: String
    ) : ManageAccountDestination() {
        companion object CREATOR : Parcelable.Creator<AispAccountDetails> {
            override fun createFromParcel(parcel: Parcel): AispAccountDetails {
                return AispAccountDetails(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AispAccountDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(aispConnectionId)
            dest.writeString(aispAccountId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class LinkCard(
        val accountParam: AccountParam,
        val connectionId: Int
    ) : ManageAccountDestination() {
        companion object CREATOR : Parcelable.Creator<LinkCard> {
            override fun createFromParcel(parcel: Parcel): LinkCard {
                return LinkCard(
                    AccountParam.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LinkCard?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            accountParam.writeToParcel(dest, flags)
            dest.writeInt(connectionId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
