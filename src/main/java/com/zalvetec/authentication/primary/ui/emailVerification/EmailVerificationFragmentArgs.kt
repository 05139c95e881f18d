/*
 * Holds the four navigation arguments of the email verification screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. emailAddress must be present and
 * non-null, code and mobile must be present but may hold null, and sendEmail may be absent and
 * then defaults to false. Both readers apply these rules the same way and throw
 * IllegalArgumentException on a missing required key.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailVerificationFragmentArgs(
  val emailAddress: String,
  val code: String?,
  val mobile: String?,
  val sendEmail: Boolean = false
) : NavArgs {
  /**
   * Null code and mobile are still written, so the key exists and fromBundle's containsKey checks
   * pass on a round trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("emailAddress", this.emailAddress)
    result.putBoolean("sendEmail", this.sendEmail)
    result.putString("code", this.code)
    result.putString("mobile", this.mobile)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("emailAddress", this.emailAddress)
    result.set("sendEmail", this.sendEmail)
    result.set("code", this.code)
    result.set("mobile", this.mobile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
      // Set before any read so that values unparcelled from the bundle resolve against this
      // class's loader.
      bundle.classLoader = EmailVerificationFragmentArgs::class.java.classLoader
      val __emailAddress : String?
      if (bundle.containsKey("emailAddress")) {
        __emailAddress = bundle.getString("emailAddress")
        if (__emailAddress == null) {
          throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
      }
      val __sendEmail : Boolean
      if (bundle.containsKey("sendEmail")) {
        __sendEmail = bundle.getBoolean("sendEmail")
      } else {
        // A missing key gives false, the same as the constructor default; for example
        // {emailAddress="a@b", code=null, mobile=null} yields sendEmail=false.
        __sendEmail = false
      }
      // The key is required even though its value may be null, so a bundle with only emailAddress
      // throws here.
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return EmailVerificationFragmentArgs(__emailAddress, __code, __mobile, __sendEmail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationFragmentArgs {
      val __emailAddress : String?
      if (savedStateHandle.contains("emailAddress")) {
        __emailAddress = savedStateHandle["emailAddress"]
        if (__emailAddress == null) {
          throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
      }
      // Unlike a Bundle, a SavedStateHandle can hold an explicit null for sendEmail, so that case
      // is rejected separately from a missing key.
      val __sendEmail : Boolean?
      if (savedStateHandle.contains("sendEmail")) {
        __sendEmail = savedStateHandle["sendEmail"]
        if (__sendEmail == null) {
          throw IllegalArgumentException("Argument \"sendEmail\" of type boolean does not support null values")
        }
      } else {
        __sendEmail = false
      }
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        __mobile = savedStateHandle["mobile"]
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return EmailVerificationFragmentArgs(__emailAddress, __code, __mobile, __sendEmail)
    }
  }
}
