/*
 * Carries a contract's type, id and optional price and minimum duration, and flattens them into a
 * Parcel. An Int flag comes before each optional part: 0 means absent and 1 means present. The
 * creator reads these flags in the same order to decide whether to rebuild each nested model.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class ContractModel(
    val type: ContractModelType,
    val id: String,
    val price: PriceModel?,
    val minDuration: MinimumModelDuration?
) :Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The enum is stored by its name, so valueOf in createFromParcel throws if the name
            // read back is not PAID or FREE.
            writeString(type.name)
            writeString(id)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(dest, flags)
            }
            if (minDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                minDuration.writeToParcel(dest, flags)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<ContractModel> {
        override fun createFromParcel(parcel: Parcel) = ContractModel(
            ContractModelType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else PriceModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MinimumModelDuration.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ContractModel>(size)
    }
}
