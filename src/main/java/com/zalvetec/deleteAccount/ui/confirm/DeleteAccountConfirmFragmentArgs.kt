/*
 * Converts the screen's two navigation arguments between this data class and a Bundle or
 * SavedStateHandle, under the keys "tierName" and "reason". The to-methods always write both keys,
 * even when reason is null. The from-methods need both keys and throw IllegalArgumentException
 * when either is missing or when tierName is stored as null, so output of toBundle reads back
 * through fromBundle, and likewise for the SavedStateHandle pair.
 */
package com.zalvetec.deleteAccount.ui.confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteAccountConfirmFragmentArgs(
  val tierName: String,
  val reason: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tierName", this.tierName)
    // A null reason still creates the key, which fromBundle requires.
    result.putString("reason", this.reason)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tierName", this.tierName)
    result.set("reason", this.reason)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountConfirmFragmentArgs {
      // Set before any read so the bundle unparcels with this class's loader.
      bundle.classLoader = DeleteAccountConfirmFragmentArgs::class.java.classLoader
      val __tierName : String?
      if (bundle.containsKey("tierName")) {
        __tierName = bundle.getString("tierName")
        // A present key holding null, e.g. putString("tierName", null), fails here instead of
        // reaching the non-null field.
        if (__tierName == null) {
          throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
      }
      val __reason : String?
      if (bundle.containsKey("reason")) {
        // Null is kept as is; for reason only a missing key is an error.
        __reason = bundle.getString("reason")
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountConfirmFragmentArgs(__tierName, __reason)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountConfirmFragmentArgs {
      val __tierName : String?
      if (savedStateHandle.contains("tierName")) {
        __tierName = savedStateHandle["tierName"]
        if (__tierName == null) {
          throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
      }
      val __reason : String?
      if (savedStateHandle.contains("reason")) {
        __reason = savedStateHandle["reason"]
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountConfirmFragmentArgs(__tierName, __reason)
    }
  }
}
