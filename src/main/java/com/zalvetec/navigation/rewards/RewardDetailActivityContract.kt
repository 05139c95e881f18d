/*
 * Declares a contract object with a screen name and a Params type holding one offer id, written to
 * a Parcel as a single String and read back by CREATOR.
 */
package com.zalvetec.navigation.rewards

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

/**
 * Contract for RewardDetailActivity.
 */
object RewardDetailActivityContract : ActivityContract<RewardDetailActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "RewardDetailActivity"

    data class Params(
        val offerId: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerId)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(
                offerId = parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }
}
