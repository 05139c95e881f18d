/*
 * Carries the two required strings for the mobile verification screen, a mobile number and an ISO2
 * code, and converts them to and from a Bundle or a SavedStateHandle under the keys "mobileNumber"
 * and "iso2Code". Each writer and its matching reader use the same keys, so values written by
 * toBundle or toSavedStateHandle read back equal through fromBundle or fromSavedStateHandle. Both
 * readers throw IllegalArgumentException on a missing key or a null value, because neither field
 * has a default.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MobileVerificationFragmentArgs(
  val mobileNumber: String,
  val iso2Code: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("iso2Code", this.iso2Code)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    result.set("iso2Code", this.iso2Code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileVerificationFragmentArgs {
      bundle.classLoader = MobileVerificationFragmentArgs::class.java.classLoader
      // A missing key and a key mapped to null fail with different messages. For example, a bundle
      // filled by putString("mobileNumber", null) passes containsKey, then getString returns null
      // and the non-null error is thrown.
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      // This check runs after the mobileNumber check, so a bundle missing both keys reports only
      // mobileNumber.
      val __iso2Code : String?
      if (bundle.containsKey("iso2Code")) {
        __iso2Code = bundle.getString("iso2Code")
        if (__iso2Code == null) {
          throw IllegalArgumentException("Argument \"iso2Code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iso2Code\" is missing and does not have an android:defaultValue")
      }
      return MobileVerificationFragmentArgs(__mobileNumber, __iso2Code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileVerificationFragmentArgs {
      // This applies the same two checks as fromBundle, but without setting a class loader first.
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __iso2Code : String?
      if (savedStateHandle.contains("iso2Code")) {
        __iso2Code = savedStateHandle["iso2Code"]
        if (__iso2Code == null) {
          throw IllegalArgumentException("Argument \"iso2Code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iso2Code\" is missing and does not have an android:defaultValue")
      }
      return MobileVerificationFragmentArgs(__mobileNumber, __iso2Code)
    }
  }
}
