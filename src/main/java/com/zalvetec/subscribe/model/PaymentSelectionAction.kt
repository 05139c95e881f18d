/*
 * Represents the actions a payment selection can lead to: an upgrade or downgrade to a given
 * design, plan and product, a change of funding source, or a failure. Upgrade and Downgrade
 * implement Parcelable by hand with three strings in a fixed order. The two data objects rely on
 * @Parcelize to generate theirs. The companion's isAddFundingSourceEnabled is a when expression
 * over the sealed class, so adding a subclass stops compiling until that when covers it.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentSelectionAction: Parcelable {
    data class Upgrade(
        val designID: String,
        val planID: String,
        val productID: String
    ) : PaymentSelectionAction() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes designID, planID and productID in that order, and createFromParcel reads them
         * back in the same order, so reordering either side silently swaps the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(designID)
            dest.writeString(planID)
            dest.writeString(productID)
        }

        companion object CREATOR : Parcelable.Creator<Upgrade> {
            override fun createFromParcel(parcel: Parcel): Upgrade {
                return Upgrade(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Upgrade?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Downgrade(
        val designID: String,
        val planID: String,
        val productID: String
    ) : PaymentSelectionAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(designID)
            dest.writeString(planID)
            dest.writeString(productID)
        }

        companion object CREATOR : Parcelable.Creator<Downgrade> {
            override fun createFromParcel(parcel: Parcel): Downgrade {
                // Uses the same three-string layout as Upgrade, so both produce matching field
                // bytes, and the CREATOR used on read decides which type comes back.
                return Downgrade(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Downgrade?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data object ChangeFundingSource  : PaymentSelectionAction()

    @Parcelize
    data object Failure : PaymentSelectionAction()

    companion object {
        // Only an upgrade allows adding a funding source.
        fun isAddFundingSourceEnabled(action: PaymentSelectionAction) = when(action) {
            is ChangeFundingSource  -> false
            is Failure              -> false
            is Upgrade              -> true
            is Downgrade            -> false
        }
    }
}
