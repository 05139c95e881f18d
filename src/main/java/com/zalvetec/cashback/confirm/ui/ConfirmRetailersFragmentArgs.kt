/*
 * Holds the single Params navigation argument and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "params". Writing picks Parcelable or Serializable storage by
 * checking the Params class. Reading throws when the key is absent, when it holds null, or when
 * Params is neither type.
 */
package com.zalvetec.cashback.confirm.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersFragment.Params
import java.io.Serializable

data class ConfirmRetailersFragmentArgs(
  public val params: Params
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the Params class, not the instance, so every call takes the same branch;
    // Parcelable wins when both types apply.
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

  /**
   * Uses the same class checks as toBundle and stores into a fresh SavedStateHandle under the same
   * key, so fromSavedStateHandle can read it back.
   */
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
    public fun fromBundle(bundle: Bundle): ConfirmRetailersFragmentArgs {
      // Sets this class's loader so the bundle can rebuild a Parcelable Params when it is read.
      bundle.setClassLoader(ConfirmRetailersFragmentArgs::class.java.getClassLoader())
      val __params : Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // The untyped get is cast to Params?, so a stored value of another type throws
          // ClassCastException here.
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, because params is non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default to fall back on, a missing key makes reading fail.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return ConfirmRetailersFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmRetailersFragmentArgs {
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // Reads with a typed get, and the nullable result passes through the same null check as
          // fromBundle.
          __params = savedStateHandle.get<Params?>("params")
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return ConfirmRetailersFragmentArgs(__params)
    }
  }
}
