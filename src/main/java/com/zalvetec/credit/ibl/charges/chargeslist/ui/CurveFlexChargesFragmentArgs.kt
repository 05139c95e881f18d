/*
 * Holds the one required isFaafs flag for the charges screen and moves it to and from a Bundle or
 * a SavedStateHandle under the key "isFaafs".
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CurveFlexChargesFragmentArgs(
  public val isFaafs: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFaafs", this.isFaafs)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFaafs", this.isFaafs)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CurveFlexChargesFragmentArgs {
      bundle.setClassLoader(CurveFlexChargesFragmentArgs::class.java.classLoader)
      val __isFaafs : Boolean
      // getBoolean alone would give false for a missing key, so the containsKey check makes a
      // missing flag throw instead of silently reading as false.
      if (bundle.containsKey("isFaafs")) {
        __isFaafs = bundle.getBoolean("isFaafs")
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexChargesFragmentArgs(__isFaafs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurveFlexChargesFragmentArgs {
      // Nullable because reading a SavedStateHandle gives a nullable value; a key stored with null
      // is rejected below, so the constructor only ever gets a real Boolean.
      val __isFaafs : Boolean?
      if (savedStateHandle.contains("isFaafs")) {
        __isFaafs = savedStateHandle["isFaafs"]
        if (__isFaafs == null) {
          throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexChargesFragmentArgs(__isFaafs)
    }
  }
}
