/*
 * Holds the single required countryCode argument for the mobile number screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "countryCode". The fromBundle and
 * fromSavedStateHandle factories reverse toBundle and toSavedStateHandle. Both throw
 * IllegalArgumentException when the key is missing or maps to null, so any instance they return
 * holds a non-null code.
 */
package com.zalvetec.authentication.primary.ui.mobile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MobileNumberFragmentArgs(
  val countryCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryCode", this.countryCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileNumberFragmentArgs {
      // Sets the class loader before any read so that unparcelling the bundle can resolve this
      // module's classes.
      bundle.classLoader = MobileNumberFragmentArgs::class.java.classLoader
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        // A key that is present but holds null is rejected just like a missing key, because
        // countryCode is non-null.
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return MobileNumberFragmentArgs(__countryCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileNumberFragmentArgs {
      val __countryCode : String?
      if (savedStateHandle.contains("countryCode")) {
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return MobileNumberFragmentArgs(__countryCode)
    }
  }
}
