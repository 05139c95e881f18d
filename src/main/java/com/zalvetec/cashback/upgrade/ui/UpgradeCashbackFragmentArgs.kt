/*
 * Moves the required params argument between navigation and the fragment by converting it to and
 * from a Bundle or SavedStateHandle under the key "params". Each conversion checks at runtime
 * whether Params is Parcelable or Serializable and picks the matching storage call. If Params is
 * neither, every method throws UnsupportedOperationException. The two read methods throw
 * IllegalArgumentException for a missing key and for a null value, so any instance they return
 * holds a non-null params.
 */
package com.zalvetec.cashback.upgrade.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

internal data class UpgradeCashbackFragmentArgs(
  public val params: UpgradeCashbackFragment.Params,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Params type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(UpgradeCashbackFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type check as toBundle, but writes into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(UpgradeCashbackFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpgradeCashbackFragmentArgs {
      // The class loader is set before reading so that Params classes from this module can be
      // unparcelled.
      bundle.setClassLoader(UpgradeCashbackFragmentArgs::class.java.classLoader)
      val __params : UpgradeCashbackFragment.Params?
      if (bundle.containsKey("params")) {
        // Either interface is enough for reading, because the value is fetched untyped and then
        // cast to Params.
        if (Parcelable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
          __params = bundle.get("params") as UpgradeCashbackFragment.Params?
        } else {
          throw UnsupportedOperationException(UpgradeCashbackFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected separately from a missing key, so
        // the two cases give different error messages.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return UpgradeCashbackFragmentArgs(__params)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same missing-key and null-value checks.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UpgradeCashbackFragmentArgs {
      val __params : UpgradeCashbackFragment.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(UpgradeCashbackFragment.Params::class.java)) {
          __params = savedStateHandle["params"]
        } else {
          throw UnsupportedOperationException(UpgradeCashbackFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return UpgradeCashbackFragmentArgs(__params)
    }
  }
}
