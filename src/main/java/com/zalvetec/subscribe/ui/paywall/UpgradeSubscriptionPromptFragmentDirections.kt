/*
 * Describes the one navigation action from the upgrade prompt to product selection. It pairs that
 * action's id with a Bundle that holds params under the key "params". Callers use the companion
 * factory, which returns the action typed as NavDirections, and navigation reads actionId and
 * arguments from it.
 */
package com.zalvetec.subscribe.ui.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only as a namespace
 * for the action and its factory.
 */
class UpgradeSubscriptionPromptFragmentDirections private constructor() {
    data class ActionUpgradeSubscriptionPromptFragmentToProductSelection(
        val params: SubscribeProductSelectorFragment.Params
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_upgradeSubscriptionPromptFragment_to_product_selection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscribeProductSelectorFragment.Params::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(SubscribeProductSelectorFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionUpgradeSubscriptionPromptFragmentToProductSelection(params:
                SubscribeProductSelectorFragment.Params): NavDirections =
                ActionUpgradeSubscriptionPromptFragmentToProductSelection(params)
    }
}
