/*
 * Sends an amount and a DurationModelType through a Parcel: the int goes first, then the enum as
 * its constant name, and Creator reads them back in that order.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class MinimumModelDuration(
    val amount: Int,
    val type: DurationModelType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        // The enum travels by name only, so the reader depends on the same constant still
        // existing.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinimumModelDuration> {
        override fun createFromParcel(parcel: Parcel): MinimumModelDuration {
            // valueOf throws if the parcel holds a name that no DurationModelType constant has,
            // and the forced non-null read throws on null.
            return MinimumModelDuration(
                parcel.readInt(),
                DurationModelType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MinimumModelDuration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimumModelDuration> = Creator()
    }

}
