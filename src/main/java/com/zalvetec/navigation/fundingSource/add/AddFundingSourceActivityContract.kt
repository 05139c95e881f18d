/*
 * Describes how to launch the funding-source addition activity. Callers pass Params choosing a
 * Journey and get back a Result holding the added funding source's id. Params is parcelled by
 * hand, writing the journey as a nested Parcelable. CREATOR reads the journey back using Params'
 * class loader. The Journey variants and Result are generated with Parcelize.
 */
package com.zalvetec.navigation.fundingSource.add

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

/**
 * Contract for an Activity supporting adding funding sources.
 */
object AddFundingSourceActivityContract : ActivityContract<
        AddFundingSourceActivityContract.Params,
        AddFundingSourceActivityContract.Result> {

    override val ACTIVITY_NAME: String = "AddFundingSourceActivity"

    data class Params(
        val journey: Journey,
    ) : Parcelable {

        sealed interface Journey : Parcelable {
            /**
             * Represents the default funding source addition journey.
             */
            @Parcelize
            data object Default : Journey

            /**
             * Represents the PayPal account addition journey.
             */
            @Parcelize
            data object AddPayPal : Journey
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Passing the caller's flags through writes the nested journey under the same parcel
            // rules.
            out.writeParcelable(journey, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                // The non-null assertion makes a parcel carrying a null journey throw instead of
                // producing Params with no journey.
                override fun createFromParcel(parcel: Parcel): Params = Params(
                    journey = parcel.readParcelable<Journey>(Params::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class Result(val addedFundingSourceId: String) : Parcelable
}
