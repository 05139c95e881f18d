/*
 * Describes how to launch an activity by name through ActivityContract and what it returns. Params
 * wraps a single Action: either an upgrade request that carries product, plan and design
 * identifiers, or a manage request with no data. Params writes the Action as a nested Parcelable,
 * so the concrete subclass is restored when it is read back.
 */
package com.zalvetec.navigation.subscription.subscriptioncardfailure

import android.os.Parcel
import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import kotlinx.parcelize.Parcelize

object SubscriptionActivityContract :
    ActivityContract<SubscriptionActivityContract.Params, SubscriptionActivityContract.Results> {

    override val ACTIVITY_NAME: String = "SubscriptionActivity"

    class Params(val action: Action) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The action's own writeToParcel writes its fields, and the parcel records which Action
         * subclass it is.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(action, flags)

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) =
                Params(action = parcel.readParcelable(Params::class.java.classLoader)!!)
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }

    sealed class Action : Parcelable {
        data class UpgradeSubscription(
            val productId: String,
            val planId: String,
            val designId: String,
            val isChangeFundingCard: Boolean = false
        ) : Action() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // Fields must be read in this same order in createFromParcel, or the values end up
                // in the wrong fields.
                writeString(productId)
                writeString(planId)
                writeString(designId)
                writeInt(if (isChangeFundingCard) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<UpgradeSubscription> {
                override fun createFromParcel(parcel: Parcel): UpgradeSubscription {
                    return with(parcel) {
                        UpgradeSubscription(
                            productId = readString()!!,
                            planId = readString()!!,
                            designId = readString()!!,
                            isChangeFundingCard = readInt() != 0
                        )
                    }
                }

                override fun newArray(size: Int) = arrayOfNulls<UpgradeSubscription>(size)
            }
        }

        @Parcelize
        object ManageSubscription : Action()
    }

    @Parcelize
    object Results : Parcelable
}
