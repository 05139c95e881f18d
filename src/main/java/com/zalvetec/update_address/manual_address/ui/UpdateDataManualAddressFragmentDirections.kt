/*
 * Defines the navigation actions that leave the manual-address screen, each pairing an action id
 * from R.id with the Bundle of arguments handed to the destination. Three of them carry data in
 * small data classes whose arguments getter builds a new Bundle on each access. The confirmation
 * action carries no arguments and uses ActionOnlyNavDirections. Callers obtain all four through
 * the companion's functions, which return them typed only as NavDirections.
 */
package com.zalvetec.update_address.manual_address.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested classes and
 * companion functions are used.
 */
class UpdateDataManualAddressFragmentDirections private constructor() {
    /**
     * Writes origin, currentAddress and userAddressInit under the same keys the manual screen's
     * args use. It writes no isNavigationDisabled key.
     */
    data class ActionUpdateAddressManualToUpdateAddressSearch(
        val origin: String?,
        val currentAddress: Address?,
        val userAddressInit: Address?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_update_address_manual_to_update_address_search

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle do not carry
         * over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                // When Address implements neither Parcelable nor Serializable, this getter throws
                // UnsupportedOperationException on every read instead of omitting the key.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    // A null address is still written under its key, so the destination finds the
                    // key and reads null.
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("userAddressInit", this.userAddressInit as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("userAddressInit", this.userAddressInit as Serializable?)
                }

                return result
            }
    }

    /**
     * Uses the same fields, keys and encoding as the search action; only actionId differs.
     */
    data class ActionUpdateAddressManualToUpdateAddressCountryPicker(
        val origin: String?,
        val currentAddress: Address?,
        val userAddressInit: Address?
    ) : NavDirections {
       override val actionId: Int =
            R.id.action_update_address_manual_to_update_address_country_picker

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("userAddressInit", this.userAddressInit as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("userAddressInit", this.userAddressInit as Serializable?)
                }

                return result
            }
    }

    /**
     * Both values are plain Ints written with putInt and passed through unchecked, so 0 arrives as
     * 0.
     */
    data class ActionUpdateAddressManualToManualAddressError(
         val title: Int,
         val message: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_update_address_manual_to_manual_address_error

        /**
         * Unlike the address actions, this getter cannot throw because it only writes two Ints.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("title", this.title)
                result.putInt("message", this.message)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers see only actionId and arguments, not the
         * data class fields.
         */
        fun actionUpdateAddressManualToUpdateAddressSearch(origin: String?, currentAddress: Address?, userAddressInit: Address?): NavDirections {
            return ActionUpdateAddressManualToUpdateAddressSearch(
                origin,
                currentAddress,
                userAddressInit
            )
        }

        /**
         * No arguments travel with this action, so an empty argument set is enough and no data
         * class is needed.
         */
        fun actionUpdateAddressManualToUpdateAddressConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_update_address_manual_to_update_address_confirmation)

        fun actionUpdateAddressManualToUpdateAddressCountryPicker(origin: String?, currentAddress: Address?, userAddressInit: Address?):  NavDirections {
            return ActionUpdateAddressManualToUpdateAddressCountryPicker(
                origin,
                currentAddress,
                userAddressInit
            )
        }

        /**
         * Arguments are passed positionally in the order title, then message, matching the data
         * class constructor.
         */
        fun actionUpdateAddressManualToManualAddressError(title: Int, message: Int): NavDirections {
            return ActionUpdateAddressManualToManualAddressError(
                title,
                message
            )
        }
    }
}
