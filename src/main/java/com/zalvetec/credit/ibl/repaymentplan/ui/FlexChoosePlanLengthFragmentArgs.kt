/*
 * Carries the single boolean isFaafs navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key, so each round trip gives back the same value.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FlexChoosePlanLengthFragmentArgs(
  val isFaafs: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFaafs", this.isFaafs)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFaafs", this.isFaafs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FlexChoosePlanLengthFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = FlexChoosePlanLengthFragmentArgs::class.java.classLoader
      val __isFaafs : Boolean
      // A missing key falls back to false, which matches the constructor default.
      if (bundle.containsKey("isFaafs")) {
        __isFaafs = bundle.getBoolean("isFaafs")
      } else {
        __isFaafs = false
      }
      return FlexChoosePlanLengthFragmentArgs(__isFaafs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlexChoosePlanLengthFragmentArgs {
      val __isFaafs : Boolean?
      if (savedStateHandle.contains("isFaafs")) {
        __isFaafs = savedStateHandle["isFaafs"]
        // Unlike the Bundle path, a key that is present but maps to null is rejected rather than
        // defaulted.
        if (__isFaafs == null) {
          throw IllegalArgumentException("Argument \"isFaafs\" of type boolean does not support null values")
        }
      } else {
        __isFaafs = false
      }
      return FlexChoosePlanLengthFragmentArgs(__isFaafs)
    }
  }
}
