/*
 * Holds one titled description line and writes its two strings into a Parcel. CREATOR reads them
 * back by position, in the same order.
 */
package com.zalvetec.credit.debittocredit.intro.model

import android.os.Parcel
import android.os.Parcelable

data class DebitToCreditBenefitInfoDescription(
    val title: String,
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitToCreditBenefitInfoDescription> =
            object :
                Parcelable.Creator<DebitToCreditBenefitInfoDescription> {
                override fun createFromParcel(parcel: Parcel): DebitToCreditBenefitInfoDescription {
                    // Both strings are read with !!, so a null written for either makes
                    // createFromParcel throw.
                    val title = parcel.readString()!!
                    val description = parcel.readString()!!
                    return DebitToCreditBenefitInfoDescription(title, description)
                }

                override fun newArray(size: Int): Array<DebitToCreditBenefitInfoDescription?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here, title then description, is the layout that CREATOR and
     * DebitToCreditBenefitInfo's reading loop rely on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
