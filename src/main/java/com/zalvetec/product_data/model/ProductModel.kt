/*
 * Holds one product with its plans, designs, features, tier and optional terms, schedule link and
 * delivery price, and makes it Parcelable. writeToParcel emits the fields in a fixed order and the
 * Parcel constructor reads them back in that same order, so the two must change together. Each
 * nested list goes out as a count followed by its elements.
 */
package com.zalvetec.product_data.model

import android.os.Parcel
import android.os.Parcelable

data class ProductModel(
    val id: String,
    val name: String,
    val tabName: String,
    val plans: List<PlanModel>,
    val designs: List<DesignModel>,
    val features: List<FeatureModel>,
    val default: Boolean,
    val tier: Int,
    val termsAndCondition: String?,
    val subscriptionScheduleLink: String?,
    val deliveryPrice: DeliveryPriceModel?,
) : Parcelable {
    /**
     * Must mirror writeToParcel field for field; the !! on the first three strings throws if any
     * of them reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<PlanModel>().apply {
            // The leading int is the element count, so 2 means two PlanModel records follow back
            // to back and 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(PlanModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<DesignModel>().apply {
            repeat(parcel.readInt()) {
                add(DesignModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<FeatureModel>().apply {
            repeat(parcel.readInt()) {
                add(FeatureModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // Zero means writeToParcel saw a null delivery price; any other value means a
            // DeliveryPriceModel follows.
            0 -> null
            else -> DeliveryPriceModel.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(tabName)
            writeInt(plans.size)
            plans.forEach { it.writeToParcel(parcel, flags) }
            writeInt(designs.size)
            designs.forEach { it.writeToParcel(parcel, flags) }
            writeInt(features.size)
            features.forEach { it.writeToParcel(parcel, flags) }
            // The Boolean is stored as 1 or 0, and the constructor decodes any nonzero value as
            // true.
            writeInt(if (default) 1 else 0)
            writeInt(tier)
            // Nullable strings are written directly, since readString returns null for them
            // without a separate flag.
            writeString(termsAndCondition)
            writeString(subscriptionScheduleLink)
            // presence flag first, then the delivery price itself
            if (deliveryPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryPrice.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductModel> {
            override fun createFromParcel(parcel: Parcel) = ProductModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductModel>(size)
        }
    }
}
