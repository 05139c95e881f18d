/*
 * Defines a closed set of UIState values (loading, error and two loaded variants), each made
 * Parcelable by @Parcelize so it can be written to and restored from a Parcel.
 */
package com.zalvetec.subscribe.ui.downgrade

import android.os.Parcelable
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

sealed class DowngradeSubscriptionState : UIState(), Parcelable {

    /**
     * Nesting both loaded variants under Loaded lets a when-expression match either with one
     * branch.
     */
    sealed class Loaded : DowngradeSubscriptionState() {

        @Parcelize
        data class CurrentSubscription(
            val productName: String,
            val nextPaymentDate: String?,
            val cancelButtonCopy: Int,
            val downgradeButtonCopy: Int
        ) : Loaded()

        @Parcelize
        data class DowngradeDetails(
            val canDowngradeInApp: Boolean,
            val descriptionCopy: String,
            val cancelButtonCopy: Int,
            val downgradeButtonCopy: Int,
            val productID: String,
            val planID: String,
            val designID: String
        ) : Loaded()
    }

    /**
     * An object, so Loading carries no data and every reference is the same instance.
     */
    @Parcelize
    object Loading: DowngradeSubscriptionState()

    @Parcelize
    data class Error(
        val title: Int,
        val description: Int
    ) : DowngradeSubscriptionState()
}
