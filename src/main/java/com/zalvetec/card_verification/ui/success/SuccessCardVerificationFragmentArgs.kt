/*
 * Carries the single required boolean navigation argument haveMoreThanOneCard and converts it to
 * and from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is absent, because there is no default. The
 * SavedStateHandle reader also throws when the stored value is null.
 */
package com.zalvetec.card_verification.ui.success

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class SuccessCardVerificationFragmentArgs(
  val haveMoreThanOneCard: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("haveMoreThanOneCard", this.haveMoreThanOneCard)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("haveMoreThanOneCard", this.haveMoreThanOneCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessCardVerificationFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel with this module's
      // classes.
      bundle.classLoader = SuccessCardVerificationFragmentArgs::class.java.classLoader
      val __haveMoreThanOneCard : Boolean
      // Checked explicitly because getBoolean returns false for a missing key, which would hide an
      // absent argument.
      if (bundle.containsKey("haveMoreThanOneCard")) {
        __haveMoreThanOneCard = bundle.getBoolean("haveMoreThanOneCard")
      } else {
        throw IllegalArgumentException("Required argument \"haveMoreThanOneCard\" is missing and does not have an android:defaultValue")
      }
      return SuccessCardVerificationFragmentArgs(__haveMoreThanOneCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SuccessCardVerificationFragmentArgs {
      val __haveMoreThanOneCard : Boolean?
      if (savedStateHandle.contains("haveMoreThanOneCard")) {
        __haveMoreThanOneCard = savedStateHandle["haveMoreThanOneCard"]
        if (__haveMoreThanOneCard == null) {
          throw IllegalArgumentException("Argument \"haveMoreThanOneCard\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"haveMoreThanOneCard\" is missing and does not have an android:defaultValue")
      }
      return SuccessCardVerificationFragmentArgs(__haveMoreThanOneCard)
    }
  }
}
