/*
 * Holds a contract's pricing terms and moves them through an Android Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, because the parcel
 * stores no field names. Android uses CREATOR to rebuild instances and arrays on the receiving
 * side.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData

data class Contract(
    val id: String,
    val contractType: ContractType,
    val price: AmountData?,
    val minimumDuration: MinimumDuration?,
    val discountPercentage: Int,
    val promotionDiscount : AmountData?,
    val promotionalMessage : String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ContractType.valueOf(parcel.readString()!!),
        parcel.readParcelable(Contract::class.java.classLoader),
        if(parcel.readInt() == 0) null else MinimumDuration.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readParcelable(Contract::class.java.classLoader),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is stored by constant name so that valueOf can restore it. A name with no
        // matching constant makes valueOf throw on read.
        dest.writeString(contractType.name)
        dest.writeParcelable(price, flags)
        if(minimumDuration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            minimumDuration.writeToParcel(dest, flags)
        }
        dest.writeInt(discountPercentage)
        dest.writeParcelable(promotionDiscount, flags)
        dest.writeString(promotionalMessage)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Contract> {
        override fun createFromParcel(parcel: Parcel) = Contract(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Contract>(size)
    }
}
