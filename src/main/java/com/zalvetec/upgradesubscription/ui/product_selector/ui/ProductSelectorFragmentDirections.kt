/*
 * Builds the navigation actions that leave the product selector, one to card selection and one to
 * an error screen, each carrying its arguments in a Bundle. Callers use the companion factories,
 * which return the action as a NavDirections. The navigation controller then reads actionId to
 * find the destination and arguments to fill it. Each arguments getter checks at run time whether
 * an argument's type is Parcelable or Serializable and stores it under a fixed key. A required
 * argument of neither kind throws UnsupportedOperationException.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Params
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.ErrorAction
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; only its nested actions
 * and companion functions are used.
 */
class ProductSelectorFragmentDirections private constructor() {
  data class ActionProductSelectionToSelectCardFragment(
    val params: Params,
    val subscriptionDetails: SelectedSubscriptionDetails
  ) : NavDirections {
    /**
     * Resource id of the action from product selection to card selection, matched against the
     * navigation graph when navigating.
     */
    override val actionId: Int = R.id.action_product_selection_to_selectCardFragment

    override val arguments: Bundle
      /**
       * The casts below only run after a runtime assignability check on the same type, so the
       * compiler warning about casts that can never succeed is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putParcelable("subscriptionDetails",
              this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)
            ) {
          result.putSerializable("subscriptionDetails",
              this.subscriptionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * title and description travel as plain ints, subscriptionDetails may be null, and action
   * defaults to ErrorAction.UNKNOWN when omitted.
   */
  data class ActionProductSelectionToErrorFragment(
    val title: Int,
    val description: Int,
    val subscriptionDetails: SelectedSubscriptionDetails?,
    val params: Params,
    val action: ErrorAction = ErrorAction.UNKNOWN
  ) : NavDirections {
    override val actionId: Int = R.id.action_product_selection_to_errorFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("description", this.description)
        // Unlike the other arguments, an ErrorAction that is neither Parcelable nor Serializable
        // is left out of the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          // The nullable cast lets a null subscriptionDetails be written under its key as a null
          // value.
          result.putParcelable("subscriptionDetails",
              this.subscriptionDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)
            ) {
          result.putSerializable("subscriptionDetails",
              this.subscriptionDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers only see actionId and arguments.
   */
  companion object {
    fun actionProductSelectionToSelectCardFragment(params: Params,
        subscriptionDetails: SelectedSubscriptionDetails): NavDirections =
        ActionProductSelectionToSelectCardFragment(params, subscriptionDetails)

    /**
     * @param action Default value: `ErrorAction.UNKNOWN`
     */
    fun actionProductSelectionToErrorFragment(title: Int, description: Int,
        subscriptionDetails: SelectedSubscriptionDetails?, params: Params,
        action: ErrorAction = ErrorAction.UNKNOWN): NavDirections =
        ActionProductSelectionToErrorFragment(title, description, subscriptionDetails, params,
        action)
  }
}
