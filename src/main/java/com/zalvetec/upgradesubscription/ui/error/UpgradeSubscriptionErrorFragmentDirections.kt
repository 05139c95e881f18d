/*
 * Describes the two navigation actions out of the error screen as NavDirections objects built by
 * the companion factories. The navigation component reads actionId to find the action in the
 * graph, and reads arguments to fill the destination's arguments. Values are kept as constructor
 * properties and packed into a Bundle only when arguments is read, so a type that cannot be stored
 * fails at navigation time, not when the action is built.
 */
package com.zalvetec.upgradesubscription.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

class UpgradeSubscriptionErrorFragmentDirections private constructor() {
  public data class ActionErrorFragmentToProductSelection(
    public val params: UpgradeSubscriptionPlanActivityContract.Params,
  ) : NavDirections {
    /**
     * The receiving side reads each argument by name, so the Bundle keys below have to match the
     * names that destination declares.
     */
    public override val actionId: Int = R.id.action_errorFragment_to_product_selection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, and Parcelable is tried
        // first, so a type that implements both interfaces is stored with putParcelable. A new
        // Bundle is built on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionErrorFragmentToSelectCardFragment(
    public val params: UpgradeSubscriptionPlanActivityContract.Params,
    public val subscriptionDetails: SelectedSubscriptionDetails,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_errorFragment_to_select_card_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This runs after params is already stored, so if this branch throws, the partly filled
        // Bundle is dropped with the exception and no arguments are returned.
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putSerializable("subscriptionDetails", this.subscriptionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections rather than the concrete class, so callers see only
     * actionId and arguments.
     */
    public fun actionErrorFragmentToProductSelection(params: UpgradeSubscriptionPlanActivityContract.Params): NavDirections =
        ActionErrorFragmentToProductSelection(params)

    public fun actionErrorFragmentToSelectCardFragment(params: UpgradeSubscriptionPlanActivityContract.Params,
        subscriptionDetails: SelectedSubscriptionDetails): NavDirections =
        ActionErrorFragmentToSelectCardFragment(params, subscriptionDetails)
  }
}
