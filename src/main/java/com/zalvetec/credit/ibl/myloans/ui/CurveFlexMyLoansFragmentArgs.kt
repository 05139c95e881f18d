/*
 * Carries the one required isFaafs flag into the screen and converts it to and from a Bundle or
 * SavedStateHandle under the key isFaafs. Both readers throw on a missing key instead of using a
 * default, so every caller must supply the flag.
 */
package com.zalvetec.credit.ibl.myloans.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class CurveFlexMyLoansFragmentArgs(
  val isFaafs: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CurveFlexMyLoansFragmentArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(CurveFlexMyLoansFragmentArgs::class.java.classLoader)
      val __isFaafs : Boolean
      if (bundle.containsKey("isFaafs")) {
        __isFaafs = bundle.getBoolean("isFaafs")
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexMyLoansFragmentArgs(
        isFaafs = __isFaafs,
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CurveFlexMyLoansFragmentArgs {
      val __isFaafs : Boolean?
      if (savedStateHandle.contains("isFaafs")) {
        __isFaafs = savedStateHandle["isFaafs"]
        // A key that is present but holds null is refused, because the flag is a non-null Boolean.
        if (__isFaafs == null) {
          throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFaafs\" is missing and does not have an android:defaultValue")
      }
      return CurveFlexMyLoansFragmentArgs(
        isFaafs = __isFaafs,
      )
    }
  }

  /**
   * Writes the same key the readers look for, so reading the result back gives an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFaafs", this.isFaafs)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFaafs"] = this.isFaafs
    return result
  }
}
