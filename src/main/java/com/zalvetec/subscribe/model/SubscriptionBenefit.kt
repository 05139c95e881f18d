/*
 * Holds one subscription benefit and flattens it into an Android Parcel. The private parcel
 * constructor must read fields in the same order and format that writeToParcel writes them.
 * CREATOR is how the framework rebuilds instances.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionBenefit(
    val type: SubscriptionBenefitType,
    val title: String,
    val subtitle: String,
    val imageDrawable: Int?
) : Parcelable {
    /**
     * Reads fields in write order. The enum is restored by name, so a stored name with no matching
     * constant makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        SubscriptionBenefitType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Presence flag first, then the value when there is one
        if (imageDrawable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageDrawable)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find this creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBenefit> =
            object : Parcelable.Creator<SubscriptionBenefit> {
                override fun createFromParcel(parcel: Parcel): SubscriptionBenefit {
                    return SubscriptionBenefit(parcel)
                }

                override fun newArray(size: Int): Array<SubscriptionBenefit?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
