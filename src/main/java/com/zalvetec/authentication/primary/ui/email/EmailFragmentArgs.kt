/*
 * Carries the nullable mobile and code navigation arguments both ways, to and from a Bundle and a
 * SavedStateHandle, using the same two keys.
 */
package com.zalvetec.authentication.primary.ui.email

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailFragmentArgs(
  val mobile: String?,
  val code: String?
) : NavArgs {
  /**
   * Writes both keys even when their values are null, which lets fromBundle find them later.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobile", this.mobile)
    result.putString("code", this.code)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobile", this.mobile)
    result.set("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailFragmentArgs {
      bundle.classLoader = EmailFragmentArgs::class.java.classLoader
      // A key that is present with a null value is accepted, so a bundle holding mobile=null still
      // parses, while a bundle without the key throws.
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      // Both keys must be present, and mobile is checked before code, so it decides the exception
      // message when both are missing.
      return EmailFragmentArgs(__mobile, __code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailFragmentArgs {
      // Follows the same rules as fromBundle, so a handle built by toSavedStateHandle round-trips
      // even when both values are null.
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        __mobile = savedStateHandle["mobile"]
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return EmailFragmentArgs(__mobile, __code)
    }
  }
}
