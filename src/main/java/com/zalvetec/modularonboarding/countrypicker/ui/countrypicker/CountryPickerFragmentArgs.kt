/*
 * Carries the picker's single required argument, Params, under the key "params". toBundle and
 * toSavedStateHandle store the argument, and fromBundle and fromSavedStateHandle read it back.
 * Both readers reject a missing key and a null value with IllegalArgumentException. Each method
 * checks at runtime whether Params is Parcelable or Serializable. Because Params implements
 * Parcelable, the Parcelable branch is the one taken.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.modularonboarding.countrypicker.model.Params
import java.io.Serializable

public data class CountryPickerFragmentArgs(
  public val params: Params,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Params is Parcelable, so it is stored with putParcelable, and reading it back relies on
    // Params.CREATOR.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CountryPickerFragmentArgs {
      // Setting the class loader lets the stored Params, together with its nested Header and
      // FilteringType, be unparceled with this module's classes.
      bundle.setClassLoader(CountryPickerFragmentArgs::class.java.classLoader)
      val __params : Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // If a value of some other type is stored under "params", this cast throws
          // ClassCastException.
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the argument is non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CountryPickerFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryPickerFragmentArgs {
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // The generic get takes its type from __params and is not checked here, so a wrong type
          // only fails later, where the value is used as Params.
          __params = savedStateHandle["params"]
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This applies the same null rule as fromBundle.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CountryPickerFragmentArgs(__params)
    }
  }
}
