/*
 * Holds the two required string resource ids for the error screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "title" and "message". The writers and readers use
 * the same keys, so toBundle followed by fromBundle gives back an equal instance. Both readers
 * throw IllegalArgumentException when a key is missing, because neither field has a default. The
 * SavedStateHandle reader also rejects a key that is present but holds null.
 */
package com.zalvetec.update_address.manual_address.error

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ManualAddressErrorFragmentArgs(
  @StringRes
  public val title: Int,
  @StringRes
  public val message: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("title", title)
    result.putInt("message", message)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", title)
    result.set("message", message)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ManualAddressErrorFragmentArgs {
      bundle.setClassLoader(ManualAddressErrorFragmentArgs::class.java.classLoader)
      val __title : Int
      // getInt returns 0 for an absent key, so this containsKey check is what tells a missing
      // argument apart from a stored resource id of 0.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int
      if (bundle.containsKey("message")) {
        __message = bundle.getInt("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return ManualAddressErrorFragmentArgs(__title, __message)
    }

    @JvmStatic
    @Suppress("NOT_DOCUMENTED")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualAddressErrorFragmentArgs {
      // The handle stores untyped values, so each read comes back nullable and is checked for null
      // before it fills the non-null Int field.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return ManualAddressErrorFragmentArgs(__title, __message)
    }
  }
}
