/*
 * Declares a contract object with a screen name and a Params type holding one Boolean flag, which
 * writeToParcel stores in a Parcel as an Int and CREATOR reads back.
 */
package com.zalvetec.navigation.rewards

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

/**
 * Contract for PendingRewardsActivity.
 */
object PendingRewardsActivityContract : ActivityContract<PendingRewardsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "PendingRewardsActivity"

    data class Params(
        val useMock: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is written as 1 or 0, and createFromParcel treats any nonzero Int as true,
            // so both sides must keep this encoding.
            dest.writeInt(if (useMock) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(
                useMock = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }
}
