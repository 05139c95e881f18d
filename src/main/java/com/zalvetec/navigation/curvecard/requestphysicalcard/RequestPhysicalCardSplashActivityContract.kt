/*
 * Declares how the physical card request splash screen is launched: its name, and Params holding a
 * skip flag and an optional FeatureProperty, written to and read from a Parcel by hand.
 */
package com.zalvetec.navigation.curvecard.requestphysicalcard

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.common.ActivityContract

object RequestPhysicalCardSplashActivityContract : ActivityContract<RequestPhysicalCardSplashActivityContract.Params, ActivityContract.Empty> {

    override val ACTIVITY_NAME = "RequestPhysicalCardSplashActivity"

    data class Params(val skipAble: Boolean, val featureProperty: FeatureProperty?) : Parcelable {
        /**
         * Reads the values in the same order writeToParcel writes them: the flag as an int, then a
         * presence marker, then the name only when that marker is nonzero.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0, if (parcel.readInt() == 0) null else FeatureProperty.valueOf(parcel.readString()!!)) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (skipAble) 1 else 0)
            // A 0 marker with no string stands for null, so Params(true, null) writes the ints 1
            // and 0.
            if (featureProperty == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(featureProperty.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
