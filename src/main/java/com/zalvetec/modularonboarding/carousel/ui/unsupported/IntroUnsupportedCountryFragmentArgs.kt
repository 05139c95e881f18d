/*
 * Carries the one required params value between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the key "params". The writers store the value as
 * Parcelable when Params implements it, else as Serializable, and throw when it implements
 * neither. The readers apply the same type check and read the value back. They throw
 * IllegalArgumentException for a missing key or a stored null, so both sides must use the same
 * key.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IntroUnsupportedCountryFragmentArgs(
  val params: IntroUnsupportedCountryFragment.Params
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the Params class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java))
        {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      // Reached only when Params implements neither interface, so nothing is written.
      throw UnsupportedOperationException(IntroUnsupportedCountryFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type dispatch as toBundle, but puts the value into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java))
        {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(IntroUnsupportedCountryFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IntroUnsupportedCountryFragmentArgs {
      // Gives the Bundle a class loader that can resolve the app's Params class when it unparcels
      // the stored value.
      bundle.setClassLoader(IntroUnsupportedCountryFragmentArgs::class.java.classLoader)
      val __params : IntroUnsupportedCountryFragment.Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)
            || Serializable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)) {
          // The cast is to the nullable type, so a stored null gets through here and is reported
          // by the check below. A value of another type would fail with ClassCastException.
          __params = bundle.get("params") as IntroUnsupportedCountryFragment.Params?
        } else {
          throw UnsupportedOperationException(IntroUnsupportedCountryFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Separates a key that is present with a null value from a key that is absent, which is
        // handled by the else branch.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return IntroUnsupportedCountryFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntroUnsupportedCountryFragmentArgs
        {
      val __params : IntroUnsupportedCountryFragment.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)
            || Serializable::class.java.isAssignableFrom(IntroUnsupportedCountryFragment.Params::class.java)) {
          // No class loader is set here, unlike fromBundle. The value is read through the handle's
          // typed get.
          __params = savedStateHandle.get<IntroUnsupportedCountryFragment.Params>("params")
        } else {
          throw UnsupportedOperationException(IntroUnsupportedCountryFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return IntroUnsupportedCountryFragmentArgs(__params)
    }
  }
}
