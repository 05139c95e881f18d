/*
 * Moves an interval string and its count through a Parcel; writeToParcel and Creator must keep the
 * same string-then-int order, because PlanModel writes two of these inline for its lock-in and
 * trial periods.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class PeriodModel(
    val interval: String,
    val intervalCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interval)
        parcel.writeInt(intervalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PeriodModel> {
        /**
         * The forced non-null read makes a null interval throw here.
         */
        override fun createFromParcel(parcel: Parcel): PeriodModel {
            return PeriodModel(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PeriodModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodModel> = Creator()
    }

}
