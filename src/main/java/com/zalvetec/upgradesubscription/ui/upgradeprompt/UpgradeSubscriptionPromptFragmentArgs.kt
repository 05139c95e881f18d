/*
 * Carries the one required Params value for the upgrade prompt screen and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "params". The writers, toBundle and
 * toSavedStateHandle, pick Parcelable or Serializable storage by checking the Params class at
 * runtime. The companion readers look up the same key and rebuild the args, so writers and readers
 * must keep that key in step. A missing key or a stored null makes the readers throw
 * IllegalArgumentException. A Params type that is neither Parcelable nor Serializable makes the
 * writers, and the readers when the key is present, throw UnsupportedOperationException.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import java.io.Serializable

public data class UpgradeSubscriptionPromptFragmentArgs(
  public val params: UpgradeSubscriptionPlanActivityContract.Params
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared Params class, not on the instance, so each call takes the
    // same branch. If Params implements both interfaces, Parcelable wins.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpgradeSubscriptionPromptFragmentArgs {
      // Giving the bundle this class's loader lets it find the Params class when it unparcels the
      // stored value.
      bundle.setClassLoader(UpgradeSubscriptionPromptFragmentArgs::class.java.classLoader)
      val __params : UpgradeSubscriptionPlanActivityContract.Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          // The cast is to a nullable type, so a stored null gets past it and is caught by the
          // check below. A stored value of some other type fails here with ClassCastException
          // instead.
          __params = bundle.get("params") as UpgradeSubscriptionPlanActivityContract.Params?
          if (__params == null) {
            throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default value exists, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return UpgradeSubscriptionPromptFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeSubscriptionPromptFragmentArgs {
      val __params : UpgradeSubscriptionPlanActivityContract.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(UpgradeSubscriptionPlanActivityContract.Params::class.java)) {
          // The handle's get casts the stored value to the declared nullable type without checking
          // it, so only null is tested here.
          __params = savedStateHandle["params"]
          if (__params == null) {
            throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(UpgradeSubscriptionPlanActivityContract.Params::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return UpgradeSubscriptionPromptFragmentArgs(__params)
    }
  }
}
