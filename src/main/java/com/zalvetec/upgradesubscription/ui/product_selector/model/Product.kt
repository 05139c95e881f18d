/*
 * Carries one subscription product between Android components as a Parcelable. The secondary
 * constructor reads fields from a Parcel in exactly the order writeToParcel writes them, and
 * CREATOR wraps that constructor for the framework. Each list is written as a count followed by
 * its elements' own parcel records, and the nullable delivery price as a 0/1 flag followed by its
 * data. Any change to field order or encoding must be made on both sides.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.model

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: String,
    val tabName: String,
    val tier: Int,
    val name: String,
    val designs: List<Design>,
    val contract: List<Contract>,
    val features: List<Feature>,
    val default: Boolean,
    val termsAndCondition: String,
    val subscriptionScheduleUrl: String,
    val deliveryPrice: DeliveryPrice?
) : Parcelable {

    /**
     * Assumes the parcel was produced by writeToParcel; each string read uses !!, so a null string
     * throws NullPointerException instead of giving null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<Design>().apply {
                // The size prefix tells how many Design records follow; a size of zero yields an
                // empty list.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Design.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<Contract>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Contract.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<Feature>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Feature.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            if(parcel.readInt() != 0) DeliveryPrice.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(tabName)
        parcel.writeInt(tier)
        parcel.writeString(name)
        // For example, two designs write 2, then two Design records back to back, which the
        // constructor reads with its size loop.
        parcel.writeInt(designs.size)
        designs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(contract.size)
        contract.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(features.size)
        features.forEach { it.writeToParcel(parcel, flags) }
        // The Boolean is stored as 1 or 0, matching the != 0 test when reading.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(termsAndCondition)
        parcel.writeString(subscriptionScheduleUrl)
        // Presence flag precedes the optional delivery price
        if (deliveryPrice == null) {
            // Flag 0 means no record follows, so the reader returns null without reading more.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPrice.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static member named CREATOR, which this companion object
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }


}
