/*
 * Builds the NavDirections for leaving the subscription-details screen: a plain action to the
 * downgrade destination, and an action to funding-source selection whose params travel in a
 * Bundle. The outer class has a private constructor, so callers go through the companion
 * factories.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceFragment
import java.io.Serializable

class ManageSubscriptionDetailsFragmentDirections private constructor() {
    data class NavigateToFundingSourceSelection(
        val params: SubscribeSelectFundingSourceFragment.Params
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToFundingSourceSelection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The choice is made at runtime from the Params class: Parcelable is checked
                // first, then Serializable, and either way the value is stored under the key
                // "params".
                if (Parcelable::class.java.isAssignableFrom(SubscribeSelectFundingSourceFragment.Params::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscribeSelectFundingSourceFragment.Params::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // When Params implements neither interface, every read of arguments throws.
                    throw UnsupportedOperationException(
                        SubscribeSelectFundingSourceFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Takes no arguments, so only the action id is passed.
         */
        fun navigateToDowngrade(): NavDirections = ActionOnlyNavDirections(R.id.navigateToDowngrade)

        fun navigateToFundingSourceSelection(
            params: SubscribeSelectFundingSourceFragment.Params
        ): NavDirections = NavigateToFundingSourceSelection(params)
    }
}
