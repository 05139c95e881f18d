/*
 * Holds a benefit's detail: a title, a subtitle and an ordered list of description entries, all
 * flattened into one Parcel. The list is written as a count followed by each entry inline. CREATOR
 * reads the count, then rebuilds that many entries from the same parcel.
 */
package com.zalvetec.credit.debittocredit.intro.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DebitToCreditBenefitInfo(
    val title: String,
    val subtitle: String,
    val descriptions: List<DebitToCreditBenefitInfoDescription>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitToCreditBenefitInfo> = object :
            Parcelable.Creator<DebitToCreditBenefitInfo> {
            override fun createFromParcel(parcel: Parcel): DebitToCreditBenefitInfo {
                // Title and subtitle are read with !!, so a null in either throws.
                val title = parcel.readString()!!
                val subtitle = parcel.readString()!!
                // This count tells the reader how many nested entries follow. It must match the
                // number written, or later reads fall out of step.
                val size = parcel.readInt()
                val descriptions = ArrayList<DebitToCreditBenefitInfoDescription>(size)
                // Each entry is read in place from the shared parcel. For a count of 2, this reads
                // four strings in order: title, description, title, description.
                repeat(size) {
                    descriptions.add(
                        DebitToCreditBenefitInfoDescription.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                return DebitToCreditBenefitInfo(title, subtitle, descriptions)
            }

            override fun newArray(size: Int): Array<DebitToCreditBenefitInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The size is written before the entries so that CREATOR can size its loop; an empty list
        // writes only 0.
        parcel.writeInt(descriptions.size)
        descriptions.forEach { it.writeToParcel(parcel, flags) }
    }
}
