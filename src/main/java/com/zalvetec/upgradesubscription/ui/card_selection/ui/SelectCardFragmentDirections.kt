/*
 * Builds the navigation actions that lead away from the card selection screen, each pairing a
 * fixed action id with the arguments its destination needs. Every nested data class rebuilds a
 * fresh Bundle each time its arguments getter is read, storing values under string keys. Object
 * arguments go in as Parcelable when their class implements it, otherwise as Serializable. Any
 * other class makes the getter throw UnsupportedOperationException when the Bundle is read, not
 * when the action is built. The companion functions only construct these classes and return them
 * typed as NavDirections.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.ErrorAction
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested classes and
 * companion functions are used.
 */
class SelectCardFragmentDirections private constructor() {
  /**
   * Hands the chosen card to the CVV step, together with the subscription details, params and
   * whether other cards exist.
   */
  data class ActionSelectCardFragmentToCvvFragment(
    val subscriptionDetails: SelectedSubscriptionDetails,
    val params: UpgradeSubscriptionPlanActivityContract.Params,
    val card: Card,
    val hasMoreCards: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_card_fragment_to_cvvFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so the same branch is
        // taken on every call. Parcelable is tested first, so a class implementing both interfaces
        // goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putSerializable("subscriptionDetails", this.subscriptionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These key strings must match the argument names the destination reads back. Renaming a
        // key on only one side makes the value arrive missing.
        result.putBoolean("hasMoreCards", this.hasMoreCards)
        return result
      }
  }

  /**
   * Title and description are plain Ints stored with putInt. The action falls back to
   * ErrorAction.UNKNOWN when the caller omits it.
   */
  data class ActionSelectCardFragmentToErrorFragment(
    val title: Int,
    val description: Int,
    val subscriptionDetails: SelectedSubscriptionDetails?,
    val params: UpgradeSubscriptionPlanActivityContract.Params,
    val action: ErrorAction = ErrorAction.UNKNOWN,
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_card_fragment_to_errorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("description", this.description)
        // There is no else branch here. If ErrorAction were neither Parcelable nor Serializable,
        // the "action" key would simply be left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        // The subscription details may be null here. The nullable cast lets null through, so the
        // Bundle holds a null value under "subscriptionDetails" rather than failing.
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putParcelable("subscriptionDetails", this.subscriptionDetails as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          result.putSerializable("subscriptionDetails", this.subscriptionDetails as
              Serializable?)
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only params, so the product selection destination receives a single "params" entry.
   */
  data class ActionSelectCardFragmentToProductSelection(
    val params: UpgradeSubscriptionPlanActivityContract.Params,
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_card_fragment_to_product_selection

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
        return result
      }
  }

  companion object {
    /**
     * Returns the concrete action typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    fun actionSelectCardFragmentToCvvFragment(
      subscriptionDetails: SelectedSubscriptionDetails,
      params: UpgradeSubscriptionPlanActivityContract.Params,
      card: Card,
      hasMoreCards: Boolean,
    ): NavDirections = ActionSelectCardFragmentToCvvFragment(subscriptionDetails, params, card,
        hasMoreCards)

    /**
     * Repeats the data class default, so leaving out action here also produces
     * ErrorAction.UNKNOWN.
     */
    fun actionSelectCardFragmentToErrorFragment(
      title: Int,
      description: Int,
      subscriptionDetails: SelectedSubscriptionDetails?,
      params: UpgradeSubscriptionPlanActivityContract.Params,
      action: ErrorAction = ErrorAction.UNKNOWN,
    ): NavDirections = ActionSelectCardFragmentToErrorFragment(title, description,
        subscriptionDetails, params, action)

    /**
     * Packs only params, using the same Parcelable-then-Serializable rule as the other actions.
     */
    fun actionSelectCardFragmentToProductSelection(params: UpgradeSubscriptionPlanActivityContract.Params):
        NavDirections = ActionSelectCardFragmentToProductSelection(params)
  }
}
