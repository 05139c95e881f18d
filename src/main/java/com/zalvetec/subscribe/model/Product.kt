/*
 * Product holds a subscription product with its designs, contracts, features and optional terms,
 * schedule URL and delivery price, and travels between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, putting each list's size before its items and
 * a 0/1 presence flag before the delivery price. Creator.createFromParcel reads them back in
 * exactly that order, so a change to one method must be mirrored in the other. Nested items use
 * their own Parcelable code.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: String,
    val tier: Int,
    val tabName: String,
    val name: String,
    val designs: MutableList<Design>,
    val contracts: MutableList<Contract>,
    val features: MutableList<Feature>,
    val default: Boolean,
    val termsAndCondition: String?,
    val subscriptionScheduleUrl: String?,
    val deliveryPrice: DeliveryPrice?,
) : Parcelable {
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(source: Parcel): Product {
            // The !! throws if the parcel holds null here, since id, tabName and name are read as
            // non-null.
            val id = source.readString()!!
            val tier = source.readInt()
            val tabName = source.readString()!!
            val name = source.readString()!!
            // The size prefix drives the loop: a value of 2 means two Design records follow before
            // the contract count.
            val designsSize: Int = source.readInt()
            val designs = ArrayList<Design>(designsSize)
            for (i in 0 until designsSize) {
                designs.add(Design.CREATOR.createFromParcel(source))
            }
            val contractSize: Int = source.readInt()
            val contracts = ArrayList<Contract>(contractSize)
            for (i in 0 until contractSize) {
                contracts.add(Contract.CREATOR.createFromParcel(source))
            }
            val featuresSize: Int = source.readInt()
            val features = ArrayList<Feature>(featuresSize)
            for (i in 0 until featuresSize) {
                features.add(Feature.CREATOR.createFromParcel(source))
            }
            // The Boolean is stored as an Int, written as 1 or 0, and any nonzero value reads as
            // true.
            val default = source.readInt() != 0

            val termsAndCondition = source.readString()
            val subscriptionScheduleUrl = source.readString()
            // A flag of 0 means no DeliveryPrice record follows, so nothing more is read.
            val deliveryPrice = if (source.readInt() == 0) {
                null
            } else DeliveryPrice.CREATOR.createFromParcel(source)
            return Product(id, tier, tabName, name, designs, contracts, features, default, termsAndCondition, subscriptionScheduleUrl, deliveryPrice)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(tier)
        dest.writeString(tabName)
        dest.writeString(name)
        dest.writeInt(designs.size)
        for (design in designs) {
            design.writeToParcel(dest, flags)
        }
        dest.writeInt(contracts.size)
        for (contract in contracts) {
            contract.writeToParcel(dest, flags)
        }
        dest.writeInt(features.size)
        for (feature in features) {
            feature.writeToParcel(dest, flags)
        }
        dest.writeInt(if (default) 1 else 0)
        dest.writeString(termsAndCondition)
        dest.writeString(subscriptionScheduleUrl)
        // The presence flag comes first so the reader knows whether a DeliveryPrice record
        // follows.
        if (deliveryPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryPrice.writeToParcel(dest, flags)
        }
    }
}
