/*
 * Subscription plan with price, trial and lock-in details. It is written to a Parcel field by
 * field, with the Price and two Period values embedded inline. The creator rebuilds the plan by
 * reading everything back in exactly the same sequence.
 */
package com.britenix.curve.v2.productselector.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Plan(
    val id: String,
    val discountPercentage: Int,
    val interval: String,
    val intervalCount: Int,
    val name: String,
    val price: Price,
    val trialPeriodDays: Int,
    var selected: Boolean = false,
    val lockInPeriod: Period,
    val trialPeriod: Period): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(discountPercentage)
        dest.writeString(interval)
        dest.writeInt(intervalCount)
        dest.writeString(name)
        // Nested values are written with no type markers, so the reader must call the matching
        // creator at this same position.
        price.writeToParcel(dest, flags)
        dest.writeInt(trialPeriodDays)
        // selected is stored in the parcel as 1 or 0.
        dest.writeInt(if(selected) 1 else 0)
        lockInPeriod.writeToParcel(dest, flags)
        trialPeriod.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<Price>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                Period.CREATOR.createFromParcel(parcel),
                Period.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }

}
