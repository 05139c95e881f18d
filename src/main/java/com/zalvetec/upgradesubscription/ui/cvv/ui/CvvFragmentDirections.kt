/*
 * Describes the single navigation step out of the CVV screen, to the card selection screen, as a
 * NavDirections value. That value holds an action id and a Bundle with two arguments. Callers get
 * it from the companion factory and pass it to navigation, which reads actionId and arguments.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

/**
 * The private constructor leaves this class only as a holder for the nested action type and its
 * factory; it is never instantiated.
 */
class CvvFragmentDirections private constructor() {
    data class ActionCvvFragmentToSelectCardFragment(
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val subscriptionDetails: SelectedSubscriptionDetails
    ) : NavDirections {
        /**
         * Resource id of the navigation action that navigation resolves to its destination.
         */
        override val actionId: Int = R.id.action_cvvFragment_to_select_card_fragment

        /**
         * A new Bundle is built on every access, with the keys "params" and "subscriptionDetails",
         * and the receiving screen must read them under those names. Unlike CvvFragmentArgs, no
         * card or hasMoreCards value is passed on. Each value is stored as Parcelable first, then
         * Serializable, and any other type throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
                    result.putSerializable("subscriptionDetails",
                            this.subscriptionDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, so callers depend only on actionId and
         * arguments and not on the nested data class.
         */
        @JvmStatic
        fun actionCvvFragmentToSelectCardFragment(params: UpgradeSubscriptionPlanActivityContract.Params,
                subscriptionDetails: SelectedSubscriptionDetails): NavDirections =
                ActionCvvFragmentToSelectCardFragment(params, subscriptionDetails)
    }
}
