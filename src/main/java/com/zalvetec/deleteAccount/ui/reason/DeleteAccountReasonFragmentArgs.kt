/*
 * Holds the one required navigation argument, tierName, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tierName". Both readers throw IllegalArgumentException rather
 * than build an instance without a tier name.
 */
package com.zalvetec.deleteAccount.ui.reason

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteAccountReasonFragmentArgs(
  val tierName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tierName", this.tierName)
    return result
  }

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tierName", this.tierName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountReasonFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(DeleteAccountReasonFragmentArgs::class.java.classLoader)
      val __tierName : String?
      if (bundle.containsKey("tierName")) {
        __tierName = bundle.getString("tierName")
        if (__tierName == null) {
          throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountReasonFragmentArgs(__tierName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountReasonFragmentArgs {
      val __tierName : String?
      if (savedStateHandle.contains("tierName")) {
        __tierName = savedStateHandle.get<String>("tierName")
        if (__tierName == null) {
          throw IllegalArgumentException("Argument \"tierName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tierName\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountReasonFragmentArgs(__tierName)
    }
  }
}
