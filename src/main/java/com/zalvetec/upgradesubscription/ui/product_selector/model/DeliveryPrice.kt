package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

/** What delivering the card costs ([discountedDeliveryAmount]), and what it cost before a discount, if any. */
data class DeliveryPrice(
    val baseDeliveryAmount: AmountData?,
    val discountedDeliveryAmount: AmountData,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(baseDeliveryAmount, flags)
        dest.writeParcelable(discountedDeliveryAmount, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryPrice> {
            override fun createFromParcel(parcel: Parcel) = DeliveryPrice(
                parcel.readParcelable(AmountData::class.java.classLoader),
                parcel.readParcelable(AmountData::class.java.classLoader)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<DeliveryPrice>(size)
        }
    }
}
