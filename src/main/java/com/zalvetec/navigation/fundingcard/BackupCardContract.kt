/*
 * Declares the contract for launching BackupCardActivity with no input and a Results singleton
 * that can cross a Parcel.
 */
package com.zalvetec.navigation.fundingcard

import android.os.Parcel
import android.os.Parcelable

import com.zalvetec.navigation.common.ActivityContract

object BackupCardContract : ActivityContract<ActivityContract.Empty, BackupCardContract.Results> {

    override val ACTIVITY_NAME: String = "BackupCardActivity"

    object Results : Parcelable {
        /**
         * Writes one int, which createFromParcel reads and discards before returning the same
         * Results object, so both sides must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR =  object : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel) = let { _ -> parcel.readInt(); Results }

            override fun newArray(size: Int) = arrayOfNulls<Results>(size)
        }
    }
}
