/*
 * Declares a contract object with a screen name and a Params type of two Boolean flags, each
 * stored in a Parcel as an Int and rebuilt by CREATOR in the same order.
 */
package com.zalvetec.navigation.rewards

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract

/**
 * Contract for RewardsActivity.
 */
object RewardsActivityContract : ActivityContract<RewardsActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "RewardsActivity"

    data class Params(
        val useMock: Boolean = false,
        val isActiveSelected: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (useMock) 1 else 0)
            // The write order must match the read order in createFromParcel; swapping one side
            // would swap useMock and isActiveSelected.
            dest.writeInt(if (isActiveSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * For example, Params(useMock = true, isActiveSelected = false) writes 1 then 0 and
             * reads back as the same pair.
             */
            override fun createFromParcel(parcel: Parcel) = Params(
                useMock = parcel.readInt() != 0,
                isActiveSelected = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }
}
