package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

/** A plan of a product: its price (null when its currency is unknown), minimum duration and any promotion. */
data class Contract(
    val type: ContractType,
    val id: String,
    val price: Price?,
    val minDuration: MinimumDuration?,
    val discountPercentage: Int,
    val promotionDiscount: AmountData?,
    val promotionalMessage: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
        dest.writeParcelable(price, flags)
        dest.writeParcelable(minDuration, flags)
        dest.writeInt(discountPercentage)
        dest.writeParcelable(promotionDiscount, flags)
        dest.writeString(promotionalMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contract> {
            override fun createFromParcel(parcel: Parcel) = Contract(
                ContractType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readParcelable(Price::class.java.classLoader),
                parcel.readParcelable(MinimumDuration::class.java.classLoader),
                parcel.readInt(),
                parcel.readParcelable(AmountData::class.java.classLoader),
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Contract>(size)
        }
    }
}
