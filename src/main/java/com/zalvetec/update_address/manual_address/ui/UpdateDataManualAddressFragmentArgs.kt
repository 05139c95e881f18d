/*
 * Carries the manual-address screen's four arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys: origin, currentAddress, userAddressInit and
 * isNavigationDisabled. The two writers always store origin and the flag, and store each address
 * under its key. The two readers require only origin and fall back to null for a missing address
 * and to false for a missing flag. An address is written as Parcelable when the Address class
 * implements Parcelable, otherwise as Serializable. The readers cast whatever sits under the key
 * back to Address.
 */
package com.zalvetec.update_address.manual_address.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

/**
 * origin has no default, so callers must always pass it. The other three default to null, null and
 * false, which are the same values the readers produce when a key is absent.
 */
data class UpdateDataManualAddressFragmentArgs(
    val origin: String?,
    val currentAddress: Address? = null,
    val userAddressInit: Address? = null,
    val isNavigationDisabled: Boolean = false
) : NavArgs {
    /**
     * Writes the keys that fromBundle reads. When Address is Parcelable or Serializable,
     * fromBundle(args.toBundle()) yields args equal to the original.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        // The check tests the Address class, not the value, so a null address is still written
        // under its key as null. A reader then finds the key and returns null, the same result as
        // if the key were absent.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("userAddressInit", this.userAddressInit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("userAddressInit", this.userAddressInit as Serializable?)
        }

        result.putBoolean("isNavigationDisabled", this.isNavigationDisabled)
        return result
    }

    /**
     * Follows the same key and encoding choices as toBundle, so fromSavedStateHandle can read the
     * handle back into equal args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("origin", this.origin)
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("currentAddress", this.currentAddress as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("userAddressInit", this.userAddressInit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("userAddressInit", this.userAddressInit as Serializable?)
        }

        result.set("isNavigationDisabled", this.isNavigationDisabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateDataManualAddressFragmentArgs {
            // The class loader is set before the first read so that a Parcelable Address in the
            // bundle can be rebuilt with a loader that knows its class.
            bundle.classLoader = UpdateDataManualAddressFragmentArgs::class.java.classLoader
            // The check is on key presence, not value. A bundle holding origin = null passes and
            // yields a null origin, while a bundle without the key throws here.
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            } else {
                val origin = bundle.getString("origin")
                val currentAddressResult: Address?
                if (bundle.containsKey("currentAddress")) {
                    val currentAddressVal: Any?
                    if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(
                            Address::class.java
                        )
                    ) {
                        // This throws only when the key is present and Address implements neither
                        // interface. A bundle without currentAddress never reaches the check.
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // The indexed get is untyped. If the key holds a value of another type, the
                    // cast to Address? throws ClassCastException.
                    currentAddressVal = bundle["currentAddress"] as Address?
                    currentAddressResult = currentAddressVal as Address?
                } else {
                    currentAddressResult = null
                }

                val currentAddress = currentAddressResult
                val userAddressInit: Address?
                if (bundle.containsKey("userAddressInit")) {
                    val userAddressInitVal: Any?
                    if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(
                            Address::class.java
                        )
                    ) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    userAddressInitVal = bundle["userAddressInit"] as Address?
                    userAddressInit = userAddressInitVal as Address?
                } else {
                    userAddressInit = null
                }

                // A missing key gives false, the same value the constructor default uses.
                val isNavigationDisabled = if (bundle.containsKey("isNavigationDisabled")) bundle.getBoolean(
                    "isNavigationDisabled"
                ) else false
                return UpdateDataManualAddressFragmentArgs(
                    origin = origin,
                    currentAddress = currentAddress,
                    userAddressInit = userAddressInit,
                    isNavigationDisabled = isNavigationDisabled
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateDataManualAddressFragmentArgs {
            // Same contract as fromBundle, except that no class loader is set, and a stored null
            // flag is rejected instead of being read as false.
            if (!savedStateHandle.contains("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            } else {
                val origin: String? = savedStateHandle["origin"]
                val currentAddressResult: Address?
                if (savedStateHandle.contains("currentAddress")) {
                    val currentAddressVal: Any?
                    if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(
                            Address::class.java
                        )
                    ) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    currentAddressVal = savedStateHandle["currentAddress"]
                    currentAddressResult = currentAddressVal as Address?
                } else {
                    currentAddressResult = null
                }

                val currentAddress = currentAddressResult
                val userAddressInit: Address?
                if (savedStateHandle.contains("userAddressInit")) {
                    val userAddressInitVal: Any?
                    if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(
                            Address::class.java
                        )
                    ) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    userAddressInitVal = savedStateHandle["userAddressInit"]
                    userAddressInit = userAddressInitVal as Address?
                } else {
                    userAddressInit = null
                }

                val isNavigationDisabledResult: Boolean = if (savedStateHandle.contains("isNavigationDisabled")) {
                    // For example, a handle holding isNavigationDisabled = null throws here, while
                    // a handle with no such key yields false.
                    val isNavigationDisabledValue = savedStateHandle.get<Boolean>("isNavigationDisabled")
                            ?: throw IllegalArgumentException("Argument \"isNavigationDisabled\" of type boolean does not support null values")
                    isNavigationDisabledValue as Boolean
                } else {
                    false
                }

                val isNavigationDisabled = isNavigationDisabledResult
                return UpdateDataManualAddressFragmentArgs(
                    origin = origin,
                    currentAddress = currentAddress,
                    userAddressInit = userAddressInit,
                    isNavigationDisabled = isNavigationDisabled
                )
            }
        }
    }
}
