/*
 * Carries the error screen's two required string resource IDs, title and description, between a
 * Bundle or SavedStateHandle and typed properties. The writers and readers use the same keys, so a
 * round trip keeps both values. Neither key has a default, so reading throws
 * IllegalArgumentException when either is absent.
 */
package com.zalvetec.card_verification.ui.selectcard

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectCardVerificationErrorFragmentArgs(
  @StringRes
  val title: Int,
  @StringRes
  val description: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("title", this.title)
    result.putInt("description", this.description)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["description"] = this.description
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCardVerificationErrorFragmentArgs {
      bundle.classLoader = SelectCardVerificationErrorFragmentArgs::class.java.classLoader
      val __title : Int
      if (bundle.containsKey("title")) {
        // For example, a bundle holding title 7 and description 9 yields those two values, while a
        // bundle without title throws before description is looked at.
        __title = bundle.getInt("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __description : Int
      if (bundle.containsKey("description")) {
        __description = bundle.getInt("description")
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      return SelectCardVerificationErrorFragmentArgs(__title, __description)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectCardVerificationErrorFragmentArgs {
      // This is nullable because SavedStateHandle.get returns null both for an absent key and for
      // a key stored as null. The contains check separates the two cases so each gets its own
      // message.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __description : Int?
      if (savedStateHandle.contains("description")) {
        __description = savedStateHandle["description"]
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      // Both branches that leave a value null throw, so by here the values are smart-cast to
      // non-null Int.
      return SelectCardVerificationErrorFragmentArgs(__title, __description)
    }
  }
}
