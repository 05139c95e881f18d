/*
 * Enum of where the subscription flow was entered, parcelled by constant name so it fits in
 * Android bundles; value is not written.
 */
package com.zalvetec.subscription.productSelector.model

import android.os.Parcel
import android.os.Parcelable

enum class Origin(
    val value: String,
) : Parcelable {
    ONBOARDING("onboarding");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Origin> {
        /**
         * Rebuilds by name via valueOf, which throws on a missing or unknown name.
         */
        override fun createFromParcel(parcel: Parcel): Origin = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<Origin?> = arrayOfNulls(size)
    }
}
