/*
 * Holds the screen's one nullable `mobileNumber` argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "mobileNumber". Every path checks at run time whether
 * MobileNumber implements Parcelable or Serializable and throws UnsupportedOperationException if
 * it implements neither. The writers always store the key, even when the value is null. The
 * readers fail with IllegalArgumentException only when the key is absent, so a stored null
 * round-trips as a null `mobileNumber`.
 */
package com.zalvetec.update_mobile_number.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.domain.entity.user.MobileNumber
import java.io.Serializable

data class MobileNumberFragmentArgs(
  val mobileNumber: MobileNumber?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java)) {
      // The nullable cast lets a null number pass, so the key is still written with a null value.
      result.putParcelable("mobileNumber", this.mobileNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
      result.putSerializable("mobileNumber", this.mobileNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileNumber::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MobileNumber::class.java)) {
      // SavedStateHandle accepts the Parcelable value directly, so no cast is needed on this
      // branch.
      result.set("mobileNumber", this.mobileNumber)
    } else if (Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
      result.set("mobileNumber", this.mobileNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileNumber::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MobileNumberFragmentArgs {
      // This sets the class loader before any read, so the bundle can unmarshal MobileNumber
      // instances from this module.
      bundle.classLoader = MobileNumberFragmentArgs::class.java.classLoader
      // Only the key's presence is checked; a key mapped to null passes and yields a null
      // argument.
      if (!bundle.containsKey("mobileNumber")) {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(MobileNumber::class.java) &&
          !Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
        throw UnsupportedOperationException(MobileNumber::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A value stored under the key that is not a MobileNumber makes this cast throw
      // ClassCastException.
      val mobileNumber = bundle.get("mobileNumber") as MobileNumber?
      return MobileNumberFragmentArgs(mobileNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileNumberFragmentArgs {
      // As in fromBundle, presence of the key is required but a null value is accepted.
      if (!savedStateHandle.contains("mobileNumber")) {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(MobileNumber::class.java) &&
          !Serializable::class.java.isAssignableFrom(MobileNumber::class.java)) {
        throw UnsupportedOperationException(MobileNumber::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val mobileNumber = savedStateHandle.get<MobileNumber>("mobileNumber")
      return MobileNumberFragmentArgs(mobileNumber)
    }
  }
}
