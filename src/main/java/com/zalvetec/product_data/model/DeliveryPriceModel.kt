/*
 * Pairs a delivery amount with an optional discountedFrom amount and writes both into a Parcel.
 * The optional amount goes first, behind a 0/1 presence flag.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPriceModel(
    val discountedFrom: AmountModel?,
    val amount: AmountModel
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (discountedFrom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discountedFrom.writeToParcel(dest, flags)
            }
            amount.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPriceModel> {
        /**
         * Argument order matters here. The flag and the optional amount must be read before the
         * required amount, the same order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryPriceModel(
            if (parcel.readInt() == 0) null else AmountModel.createFromParcel(parcel),
            AmountModel.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryPriceModel>(size)
    }
}
