/*
 * Holds the consent screen content (title, message, optional plans, current plan and optional
 * linked text) and writes its Parcelable form by hand. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them, because a Parcel keeps no field names.
 */
package com.zalvetec.commercial.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.TextWithLinks

data class CommercialCardConsentInformation(
    val title: String,
    val message: String,
    val plans: List<Plan>?,
    val currentPlan: CurrentPlan,
    val textWithLinks: TextWithLinks?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommercialCardConsentInformation> = object : Parcelable.Creator<CommercialCardConsentInformation> {
            override fun createFromParcel(parcel: Parcel) = CommercialCardConsentInformation(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                plans = if (parcel.readInt() == 0) null else ArrayList<Plan>().apply {
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        add(Plan.CREATOR.createFromParcel(parcel))
                    }
                },
                currentPlan = CurrentPlan.CREATOR.createFromParcel(parcel),
                textWithLinks = parcel.readParcelable(CommercialCardConsentInformation::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<CommercialCardConsentInformation>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val listSize = plans.size
            parcel.writeInt(listSize)
            plans.forEach { it.writeToParcel(parcel, flags) }
        }
        currentPlan.writeToParcel(parcel, flags)
        parcel.writeParcelable(textWithLinks, flags)
    }
}
