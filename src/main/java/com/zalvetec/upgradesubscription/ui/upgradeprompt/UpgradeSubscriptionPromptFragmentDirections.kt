/*
 * Builds the navigation action from the upgrade prompt to product selection, pairing that action's
 * id with a Bundle that holds Params under "params". Callers use the companion factory, which
 * returns the action typed as plain NavDirections; the navigation component then reads actionId
 * and arguments from it.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import java.io.Serializable

public class UpgradeSubscriptionPromptFragmentDirections private constructor() {
  public data class ActionUpgradeSubscriptionPromptFragmentToProductSelection(
    public val params: UpgradeSubscriptionPlanActivityContract.Params
  ) : NavDirections {
    public override val actionId: Int = R.id.action_upgradeSubscriptionPromptFragment_to_product_selection

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new bundle is built on every read of arguments. It uses the same key and the same
        // Parcelable-first rule as UpgradeSubscriptionPromptFragmentArgs.toBundle, so a fromBundle
        // reader using that key can read it back.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionUpgradeSubscriptionPromptFragmentToProductSelection(params:
        UpgradeSubscriptionPlanActivityContract.Params): NavDirections =
        ActionUpgradeSubscriptionPromptFragmentToProductSelection(params)
  }
}
