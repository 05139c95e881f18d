/*
 * Carries the two required string arguments of the link-card screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same two keys. The to-methods write both values. The
 * from-methods read them back and reject a missing key or a null value with
 * IllegalArgumentException. So a round trip through either container gives back an equal instance.
 */
package com.zalvetec.open_banking.linkcard.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AispLinkCardFragmentArgs(
  val aispAccountId: String,
  val aispConnectionId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("aispAccountId", this.aispAccountId)
    result.putString("aispConnectionId", this.aispConnectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys match the ones toBundle writes and both from-methods read, so either container
    // round-trips the same pair.
    result.set("aispAccountId", this.aispAccountId)
    result.set("aispConnectionId", this.aispConnectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AispLinkCardFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = AispLinkCardFragmentArgs::class.java.classLoader
      val __aispAccountId : String?
      if (bundle.containsKey("aispAccountId")) {
        __aispAccountId = bundle.getString("aispAccountId")
        // A key that is present but holds null fails with its own message, apart from an absent
        // key, so the error shows which case happened.
        if (__aispAccountId == null) {
          throw IllegalArgumentException("Argument \"aispAccountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aispAccountId\" is missing and does not have an android:defaultValue")
      }
      val __aispConnectionId : String?
      if (bundle.containsKey("aispConnectionId")) {
        __aispConnectionId = bundle.getString("aispConnectionId")
        if (__aispConnectionId == null) {
          throw IllegalArgumentException("Argument \"aispConnectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aispConnectionId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null here, so they smart-cast from String? to the non-null
      // constructor parameters.
      return AispLinkCardFragmentArgs(__aispAccountId, __aispConnectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AispLinkCardFragmentArgs {
      // Runs the same presence and null checks as fromBundle, but sets no class loader.
      val __aispAccountId : String?
      if (savedStateHandle.contains("aispAccountId")) {
        __aispAccountId = savedStateHandle["aispAccountId"]
        if (__aispAccountId == null) {
          throw IllegalArgumentException("Argument \"aispAccountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aispAccountId\" is missing and does not have an android:defaultValue")
      }
      val __aispConnectionId : String?
      if (savedStateHandle.contains("aispConnectionId")) {
        __aispConnectionId = savedStateHandle["aispConnectionId"]
        if (__aispConnectionId == null) {
          throw IllegalArgumentException("Argument \"aispConnectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aispConnectionId\" is missing and does not have an android:defaultValue")
      }
      return AispLinkCardFragmentArgs(__aispAccountId, __aispConnectionId)
    }
  }
}
