/*
 * Holds the three navigation arguments of the country selection screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys origin, currentAddress and userAddressInit.
 * Writing picks the Parcelable or Serializable form by checking at runtime which of those
 * interfaces Address implements, and throws if it implements neither. Reading requires every key
 * to be present even though each value may be null: a missing key throws IllegalArgumentException,
 * while a stored null gives a null property. The fragment obtains its instance through navArgs,
 * which reads it through fromBundle, so the keys written here and read there must match.
 */
package com.zalvetec.update_address.country_selection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

data class CountrySelectionFragmentArgs(
    val origin: String?,
    val currentAddress: Address?,
    val userAddressInit: Address?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        // The check is on the Address class, not on the value, so a null address takes the same
        // branch. It is stored as a null entry, which means the key is always written.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("userAddressInit", this.userAddressInit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("userAddressInit", this.userAddressInit as Serializable?)
        } else {
            throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, but writes into a
     * SavedStateHandle. Both address keys are always set, whether their values are null or not.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("origin", this.origin)
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("currentAddress", this.currentAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("userAddressInit", this.userAddressInit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("userAddressInit", this.userAddressInit as Serializable?)
        } else {
            throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountrySelectionFragmentArgs {
            // Sets this class's loader on the bundle so a stored Address can be unpacked with the
            // classes it needs.
            bundle.setClassLoader(CountrySelectionFragmentArgs::class.java.getClassLoader())
            val origin: String?
            if (bundle.containsKey("origin")) {
                origin = bundle.getString("origin")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }

            val currentAddress: Address?
            if (bundle.containsKey("currentAddress")) {
                // The same type check runs on read, so an Address that is neither Parcelable nor
                // Serializable fails here with the same message as on write.
                if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get returns whatever was stored, in either form, and the nullable
                // cast accepts null. A stored value of another type makes the cast throw
                // ClassCastException.
                currentAddress = bundle.get("currentAddress") as Address?
            } else {
                throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
            }

            val userAddressInit: Address?
            if (bundle.containsKey("userAddressInit")) {
                if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                userAddressInit = bundle.get("userAddressInit") as Address?
            } else {
                throw IllegalArgumentException("Required argument \"userAddressInit\" is missing and does not have an android:defaultValue")
            }

            // Reaching this line needs all three keys. A bundle holding null under each key gives
            // args with all three properties null, while a missing key throws before this point.
            return CountrySelectionFragmentArgs(origin, currentAddress, userAddressInit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountrySelectionFragmentArgs {
            val origin: String?
            if (savedStateHandle.contains("origin")) {
                // contains is checked before get because get alone cannot tell a stored null from
                // a missing key. No class loader is set on this path.
                origin = savedStateHandle.get<String>("origin")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }

            val currentAddress: Address?
            if (savedStateHandle.contains("currentAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                currentAddress = savedStateHandle.get<Address>("currentAddress")
            } else {
                throw IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue")
            }

            val userAddressInit: Address?
            if (savedStateHandle.contains("userAddressInit")) {
                if (!Parcelable::class.java.isAssignableFrom(Address::class.java) && !Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    throw UnsupportedOperationException(Address::class.java.`getName`() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                userAddressInit = savedStateHandle.get<Address>("userAddressInit")
            } else {
                throw IllegalArgumentException("Required argument \"userAddressInit\" is missing and does not have an android:defaultValue")
            }

            // The result follows the same rules as fromBundle, so an instance written with
            // toSavedStateHandle reads back equal here.
            return CountrySelectionFragmentArgs(origin, currentAddress, userAddressInit)
        }
    }
}
