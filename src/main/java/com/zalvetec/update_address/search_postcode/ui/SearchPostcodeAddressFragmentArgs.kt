/*
 * Carries the postcode search screen's three navigation arguments, origin, currentAddress and
 * userAddressInit, and converts them to and from a Bundle or a SavedStateHandle under those names
 * as keys. toBundle and toSavedStateHandle write every key even when its value is null. fromBundle
 * and fromSavedStateHandle require every key to be present. So the output of toBundle is accepted
 * by fromBundle, and that of toSavedStateHandle by fromSavedStateHandle, with nulls kept. How an
 * Address is stored depends on the Address class itself, checked first for Parcelable and then for
 * Serializable. If it is neither, every conversion fails with an exception.
 */
package com.zalvetec.update_address.search_postcode.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

/**
 * All three values may be null, and a null is carried through each conversion as a null, not
 * replaced by a default.
 */
data class SearchPostcodeAddressFragmentArgs(
  val origin: String?,
  val currentAddress: Address?,
  val userAddressInit: Address?
) : NavArgs {
  /**
   * The cast of a null address to Parcelable? or Serializable? yields null, so a null field still
   * creates its key with a null value. That is what lets fromBundle's presence check pass.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("origin", this.origin)
    // The test looks at the Address class, not at the field's value, so every call takes the same
    // branch whatever the field holds.
    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.putSerializable("currentAddress", this.currentAddress as Serializable?)
    } else {
      throw UnsupportedOperationException(Address::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.putParcelable("userAddressInit", this.userAddressInit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.putSerializable("userAddressInit", this.userAddressInit as Serializable?)
    } else {
      throw UnsupportedOperationException(Address::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Mirrors toBundle key for key. The same class test decides the cast, so an Address that is
   * neither Parcelable nor Serializable throws here as well.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("origin", this.origin)
    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("currentAddress", this.currentAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("currentAddress", this.currentAddress as Serializable?)
    } else {
      throw UnsupportedOperationException(Address::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("userAddressInit", this.userAddressInit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("userAddressInit", this.userAddressInit as Serializable?)
    } else {
      throw UnsupportedOperationException(Address::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchPostcodeAddressFragmentArgs {
      // The class loader is set before any read so that a Parcelable Address can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(SearchPostcodeAddressFragmentArgs::class.java.classLoader)
      // containsKey tells a missing key apart from one stored as null. For example, toBundle with
      // origin = null still writes the key, so containsKey is true and getString returns null. A
      // bundle without the key throws instead.
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }

      val __currentAddress : Address?
      if (bundle.containsKey("currentAddress")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          // bundle.get returns whatever was stored under the key. A stored null gives a null
          // address, and a value of another type makes this cast throw ClassCastException.
          __currentAddress = bundle.get("currentAddress") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }

      val __userAddressInit : Address?
      if (bundle.containsKey("userAddressInit")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __userAddressInit = bundle.get("userAddressInit") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"userAddressInit\" is missing and does not have an android:defaultValue")
      }

      return SearchPostcodeAddressFragmentArgs(__origin, __currentAddress, __userAddressInit)
    }

    /**
     * Uses the same presence rules as fromBundle. contains is true for a key set to null, so null
     * values written by toSavedStateHandle are accepted.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchPostcodeAddressFragmentArgs {
      val __origin : String?
      if (savedStateHandle.contains("origin")) {
        __origin = savedStateHandle.get<String>("origin")
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }

      val __currentAddress : Address?
      if (savedStateHandle.contains("currentAddress")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __currentAddress = savedStateHandle.get<Address?>("currentAddress")
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
      }

      val __userAddressInit : Address?
      if (savedStateHandle.contains("userAddressInit")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __userAddressInit = savedStateHandle.get<Address?>("userAddressInit")
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"userAddressInit\" is missing and does not have an android:defaultValue")
      }

      return SearchPostcodeAddressFragmentArgs(__origin, __currentAddress, __userAddressInit)
    }
  }
}
