/*
 * Pairs a delivery amount with an optional pre-discount amount. Both are parcelled as nested
 * Parcelables and read back in the order they were written.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

data class DeliveryPrice (
    val discountedFrom: AmountData?,
    val amount: AmountData
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DeliveryPrice::class.java.classLoader),
        parcel.readParcelable(DeliveryPrice::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(discountedFrom, flags)
        dest.writeParcelable(amount, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeliveryPrice> {
        override fun createFromParcel(parcel: Parcel) = DeliveryPrice(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DeliveryPrice>(size)
    }
}
