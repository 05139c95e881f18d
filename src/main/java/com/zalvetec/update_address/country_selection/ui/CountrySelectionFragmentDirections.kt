/*
 * Describes the two navigation actions that leave the country selection screen: one to manual
 * address entry and one to an error screen. Each action is a data class implementing
 * NavDirections, where actionId names the target and arguments packs the fields into a Bundle. The
 * companion factories build these classes but return them typed as plain NavDirections. The
 * private constructor means the outer class is never instantiated and serves only as a namespace.
 */
package com.zalvetec.update_address.country_selection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

class CountrySelectionFragmentDirections private constructor() {

    /**
     * Only origin is required; both addresses default to null and isNavigationDisabled defaults to
     * false.
     */
    data class ActionUpdateAddressCountryPickerToUpdateAddressManual(
        val origin: String?,
        val currentAddress: Address? = null,
        val userAddressInit: Address? = null,
        val isNavigationDisabled: Boolean = false
    ) : NavDirections {

        /**
         * A new Bundle is built on each read, so changes to the fields are never cached; the keys
         * must match the argument names the destination reads.
         */
        override val arguments: Bundle
            /**
             * The compiler cannot prove the casts below succeed, so the warning is suppressed; the
             * runtime type checks decide which cast runs.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                // The check looks at the Address class, not the value, so a null currentAddress is
                // still written under its key, as null.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // If Address is neither Parcelable nor Serializable, this action writes no
                    // currentAddress key, and the same holds for userAddressInit below.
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

        override val actionId: Int = R.id.action_update_address_country_picker_to_update_address_manual
    }

    /**
     * Every field is required, and title and message are stored as plain ints.
     */
    data class ActionUpdateAddressCountryPickerToUpdateAddressError(
        val origin: String?,
        val title: Int,
        val message: Int,
        val currentAddress: Address?,
        val userAddressInit: Address?
    ) : NavDirections {

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                result.putInt("title", this.title)
                result.putInt("message", this.message)
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                } else {
                    // Unlike the manual action, this one throws when Address fits neither type,
                    // and it does so when arguments is read, not when the action is built.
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

        override val actionId: Int = R.id.action_update_address_country_picker_to_update_address_error
    }

    companion object {

        /**
         * Defaults mirror the data class, so callers can pass only origin.
         */
        fun actionUpdateAddressCountryPickerToUpdateAddressManual(
            origin: String?,
            currentAddress: Address? = null,
            userAddressInit: Address? = null,
            isNavigationDisabled: Boolean = false
        ): NavDirections {
            return ActionUpdateAddressCountryPickerToUpdateAddressManual(
                origin,
                currentAddress,
                userAddressInit,
                isNavigationDisabled
            )
        }

        fun actionUpdateAddressCountryPickerToUpdateAddressError(
            origin: String?,
            title: Int,
            message: Int,
            currentAddress: Address?,
            userAddressInit: Address?
        ): NavDirections {
            return ActionUpdateAddressCountryPickerToUpdateAddressError(
                origin, title, message, currentAddress, userAddressInit
            )
        }
    }
}
