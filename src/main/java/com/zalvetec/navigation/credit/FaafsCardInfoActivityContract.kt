/*
 * Declares a singleton contract that names the target activity "FaafsCardInfoActivity" and carries
 * a Parcelable Params holding two nullable strings: a card nickname and an image URL.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object FaafsCardInfoActivityContract : ActivityContract<FaafsCardInfoActivityContract.Params, Empty> {

    override val ACTIVITY_NAME = "FaafsCardInfoActivity"

    data class Params(
        val cardNickname: String?,
        val cardImageUrl: String?
    ) : Parcelable {

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The write order must match the read order in createFromParcel, nickname first;
            // swapping either side silently exchanges the two fields. Nulls survive the round trip
            // through writeString and readString.
            dest.writeString(cardNickname)
            dest.writeString(cardImageUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    return Params(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
}
