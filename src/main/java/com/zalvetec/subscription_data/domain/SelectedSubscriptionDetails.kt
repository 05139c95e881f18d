/*
 * Carries the chosen product, plan and design IDs and a funding-card flag between Android
 * components through hand-written Parcelable code.
 */
package com.zalvetec.subscription_data.domain

import android.os.Parcel
import android.os.Parcelable

data class SelectedSubscriptionDetails(
    val productId: String,
    val planId: String,
    val designId: String,
    val isChangeFundingCard: Boolean = false
) : Parcelable {

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in that same
     * order or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(planId)
        dest.writeString(designId)
        // The flag is stored as 1 or 0, and on reading any non-zero int becomes true.
        dest.writeInt(if (isChangeFundingCard) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedSubscriptionDetails> {
        /**
         * Each !! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(source: Parcel): SelectedSubscriptionDetails {
            return SelectedSubscriptionDetails(
                productId = source.readString()!!,
                planId = source.readString()!!,
                designId = source.readString()!!,
                isChangeFundingCard = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectedSubscriptionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
