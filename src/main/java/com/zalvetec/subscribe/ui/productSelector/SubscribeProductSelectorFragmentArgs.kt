/*
 * Carries the product selector's Params as its navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the single key "params". The two static readers rebuild the
 * args when the screen opens, while toBundle and toSavedStateHandle write that same key back, so
 * what one side writes the other can read. Each path checks at run time whether Params is
 * Parcelable or Serializable, and a missing or null value throws rather than falling back to a
 * default.
 */
package com.zalvetec.subscribe.ui.productSelector

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment.Params

import java.io.Serializable

data class SubscribeProductSelectorFragmentArgs(
  val params: Params,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs {
      // The class loader is set before reading so the bundle can find this app's Params class when
      // it unparcels the value.
      bundle.classLoader =
              com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs::class.java.classLoader
      val __params : Params?
      if (bundle.containsKey("params")) {
        // The check is on the declared Params class, not the stored value; if Params implements
        // neither interface, any bundle holding the key fails here.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                Serializable::class.java.isAssignableFrom(Params::class.java)) {
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because params
        // is non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs(__params)
    }

    /**
     * Applies the same checks as fromBundle but reads from a SavedStateHandle, which needs no
     * class loader set.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs {
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                Serializable::class.java.isAssignableFrom(Params::class.java)) {
          __params =
                  savedStateHandle.get<Params?>("params")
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
      return com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragmentArgs(__params)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tried first, so a Params that implements both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      __result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      __result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      __result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      __result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }
}
