/*
 * Declares the contract for the credit activity by name, with an Empty result and a parcelable
 * Params holding an optional transaction id.
 */
package com.zalvetec.navigation.credit

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object MyCreditActivityContract : ActivityContract<MyCreditActivityContract.Params, Empty> {

    override val ACTIVITY_NAME = "MyCreditActivity"

    data class Params(
        val transactionId: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transactionId)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // writeString accepts null and readString returns it, so an absent transactionId
                // comes back as null and needs no non-null assertion.
                return Params(parcel.readString())
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
