/*
 * Holds an optional fee title and subtitle, and is written inside Plan and CurrentPlan parcels.
 */
package com.zalvetec.commercial.model

import android.os.Parcel
import android.os.Parcelable

data class FeeDetails(
    val title: String? = null,
    val subTitle: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeDetails> = object : Parcelable.Creator<FeeDetails> {
            // Neither string uses !!, so a null that writeString stored comes back as null. The
            // read order must match writeToParcel.
            override fun createFromParcel(source: Parcel) = FeeDetails(
                title = source.readString(),
                subTitle = source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FeeDetails>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }
}
