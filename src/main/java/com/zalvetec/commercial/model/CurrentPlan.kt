package com.zalvetec.commercial.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentPlan(
    val title: String,
    val feeDetails: FeeDetails? = null,
    val preferenceChangeRequired: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentPlan> = object : Parcelable.Creator<CurrentPlan> {
            // Holds the user's current plan and builds it back from a Parcel. The fields are read
            // in the order writeToParcel writes them: title, a fee-details flag with an optional
            // FeeDetails, then the change flag.
            override fun createFromParcel(parcel: Parcel) = CurrentPlan(
                title = parcel.readString()!!,
                feeDetails = if (parcel.readInt() == 0) null else FeeDetails.CREATOR.createFromParcel(parcel),
                preferenceChangeRequired = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<CurrentPlan>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The 0 or 1 written first tells the reader whether a FeeDetails payload follows.
        if (feeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feeDetails.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (preferenceChangeRequired) 1 else 0)
    }
}
