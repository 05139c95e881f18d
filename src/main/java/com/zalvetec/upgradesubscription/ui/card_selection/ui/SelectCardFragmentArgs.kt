/*
 * Carries the two required arguments for the card selection screen, a params object and the chosen
 * subscription details, and converts them to and from a Bundle or a SavedStateHandle. The writers
 * store them under the keys "params" and "subscriptionDetails", and the readers look up the same
 * keys, so renaming a key means changing all four methods together. Each method decides between
 * Parcelable and Serializable by checking the declared class at runtime, trying Parcelable first.
 * Readers turn a missing key or a null value into IllegalArgumentException and build the instance
 * only after both arguments pass.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Params
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import java.io.Serializable

data class SelectCardFragmentArgs(
  val params: UpgradeSubscriptionPlanActivityContract.Params,
  val subscriptionDetails: SelectedSubscriptionDetails,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    // The check uses the declared class Params, not the runtime class of the value, so the branch
    // taken is the same for every instance. A type that implements both interfaces always goes
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      putParcelable("params", this@SelectCardFragmentArgs.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      putSerializable("params", this@SelectCardFragmentArgs.params as Serializable)
    } else {
      // This is reached only when Params is neither Parcelable nor Serializable. The exception
      // leaves apply before the Bundle is returned, so the caller never gets a partly filled
      // Bundle.
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The second argument goes through the same Parcelable-then-Serializable order as params. If
    // this branch throws, params has already been written, but that Bundle is thrown away with the
    // exception.
    if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
      putParcelable("subscriptionDetails",
          this@SelectCardFragmentArgs.subscriptionDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
      putSerializable("subscriptionDetails",
          this@SelectCardFragmentArgs.subscriptionDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  /**
   * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read back exactly
   * what this method stores.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      this["params"] = this@SelectCardFragmentArgs.params as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      this["params"] = this@SelectCardFragmentArgs.params as Serializable
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
      this["subscriptionDetails"] = this@SelectCardFragmentArgs.subscriptionDetails as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
      this["subscriptionDetails"] = this@SelectCardFragmentArgs.subscriptionDetails as Serializable
    } else {
      throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCardFragmentArgs {
      // The Bundle is given this class's loader so that Parcelable values of app classes can be
      // rebuilt when get reads them. Without it, reading a parceled Bundle can fail to find those
      // classes.
      bundle.setClassLoader(SelectCardFragmentArgs::class.java.classLoader)
      val `__params`: Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // Both Parcelable and Serializable values come back through the untyped get. A value of
          // another type stored under this key makes the cast throw ClassCastException, not
          // IllegalArgumentException.
          `__params` = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but holds null, for example after putParcelable("params",
        // null). The property is non-null, so this is rejected.
        if (`__params` == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is always an error because neither argument has a default to fall back on.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      val `__subscriptionDetails`: SelectedSubscriptionDetails?
      if (bundle.containsKey("subscriptionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          `__subscriptionDetails` = bundle.get("subscriptionDetails") as SelectedSubscriptionDetails?
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Has the same null rule as params. Because params is checked first, a Bundle missing both
        // keys reports only params.
        if (`__subscriptionDetails` == null) {
          throw IllegalArgumentException("Argument \"subscriptionDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionDetails\" is missing and does not have an android:defaultValue")
      }
      // At this point both locals are known to be non-null, so they can be passed to the
      // non-nullable constructor parameters.
      return SelectCardFragmentArgs(`__params`, `__subscriptionDetails`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCardFragmentArgs {
      // Follows the same order and checks as fromBundle, with the handle's contains and get taking
      // the place of containsKey and get. Unlike fromBundle, it does not set a class loader first.
      val `__params`: Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          `__params` = savedStateHandle["params"]
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__params` == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      val `__subscriptionDetails`: SelectedSubscriptionDetails?
      if (savedStateHandle.contains("subscriptionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedSubscriptionDetails::class.java)) {
          // The handle's generic get takes the expected type from the SelectedSubscriptionDetails?
          // local, so no explicit cast is written here.
          `__subscriptionDetails` = savedStateHandle["subscriptionDetails"]
        } else {
          throw UnsupportedOperationException(SelectedSubscriptionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__subscriptionDetails` == null) {
          throw IllegalArgumentException("Argument \"subscriptionDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionDetails\" is missing and does not have an android:defaultValue")
      }
      // On success it returns the same two fields that toSavedStateHandle stored.
      return SelectCardFragmentArgs(`__params`, `__subscriptionDetails`)
    }
  }
}
