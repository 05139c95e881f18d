/*
 * Describes a selectable plan with its image, name, price and fee details, written to and read
 * from a Parcel field by field in the same order.
 */
package com.zalvetec.commercial.model

import android.os.Parcel
import android.os.Parcelable

data class Plan(
    val imageUrl: String,
    val name: String,
    val price: String,
    val feeDetails: FeeDetails,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = object : Parcelable.Creator<Plan> {
            // The three strings use !!, so this throws if one of them reads back as null.
            // FeeDetails is read inline with no presence flag because it is never null.
            override fun createFromParcel(source: Parcel) = Plan(
                imageUrl = source.readString()!!,
                name = source.readString()!!,
                price = source.readString()!!,
                feeDetails = FeeDetails.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int) = arrayOfNulls<Plan>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(price)
        feeDetails.writeToParcel(dest, flags)
    }
}
