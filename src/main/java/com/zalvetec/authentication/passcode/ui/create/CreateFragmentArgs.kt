/*
 * Holds the single required navigation argument, Params, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "params". Each conversion checks at runtime whether the Params
 * class is Parcelable or Serializable and stores or reads it that way, throwing
 * UnsupportedOperationException if it is neither. Reading rejects a missing key or a null value
 * with IllegalArgumentException, so every instance built by fromBundle or fromSavedStateHandle
 * holds a non-null params.
 */
package com.zalvetec.authentication.passcode.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateFragmentArgs(
    val params: PasscodeActivityContract.Params
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same type order and failure as toBundle, but writes into a fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateFragmentArgs {
      // Uses this class's loader so the bundle can unmarshal the Params class when it is read
      // back.
      bundle.setClassLoader(CreateFragmentArgs::class.java.classLoader)
      val __params : PasscodeActivityContract.Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
          // get returns the stored object whichever way it was written, and it is cast straight
          // back to Params.
          __params = bundle.get("params") as PasscodeActivityContract.Params?
        } else {
          throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CreateFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateFragmentArgs {
      val __params : PasscodeActivityContract.Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java) ||
            Serializable::class.java.isAssignableFrom(PasscodeActivityContract.Params::class.java)) {
          // The value type is inferred from __params, and no class loader setup is done on this
          // path.
          __params = savedStateHandle["params"]
        } else {
          throw UnsupportedOperationException(PasscodeActivityContract.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return CreateFragmentArgs(__params)
    }
  }
}
