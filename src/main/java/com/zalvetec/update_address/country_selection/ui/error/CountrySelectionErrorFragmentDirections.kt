/*
 * Builds the navigation actions that lead from the address error screen to either the country
 * picker or the manual address screen. Each action is a data class implementing NavDirections. It
 * pairs a fixed action id with a Bundle that its arguments getter rebuilds from the stored fields
 * on every read. The companion functions only construct these classes. The string keys written
 * into each bundle must match the argument names the destination expects.
 */
package com.zalvetec.update_address.country_selection.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

/**
 * The private constructor leaves only the nested classes and the companion usable.
 */
class CountrySelectionErrorFragmentDirections private constructor() {
  /**
   * All three fields lack defaults, unlike the manual action, so callers must pass nulls
   * explicitly.
   */
  data class ActionUpdateAddressErrorToUpdateAddressCountryPicker(
    public val origin: String?,
    public val currentAddress: Address?,
    public val userAddressInit: Address?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_update_address_error_to_update_address_country_picker

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on each read; a null origin or address is stored as a null value
        // under its key.
        val result = Bundle()
        result.putString("origin", this.origin)
        // The check tests Address's class rather than the value, so every call takes the same
        // branch, and a null address still uses it.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        } else {
          // Reached only when Address implements neither interface, so every read of arguments
          // would throw.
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
  }

  /**
   * Only origin is required; for example, passing just "x" leaves both addresses null and
   * isNavigationDisabled false.
   */
  data class ActionUpdateAddressErrorToUpdateAddressManual(
    public val origin: String?,
    public val currentAddress: Address? = null,
    public val userAddressInit: Address? = null,
    public val isNavigationDisabled: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_update_address_error_to_update_address_manual

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        // With no else branch here, an Address implementing neither interface would leave both
        // address keys out instead of throwing.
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

        // The flag is always written, so the key is present even when it is false.
        result.putBoolean("isNavigationDisabled", this.isNavigationDisabled)
        return result
      }
  }

  companion object {
    /**
     * Declared to return NavDirections, so callers never see the concrete class.
     */
    public fun actionUpdateAddressErrorToUpdateAddressCountryPicker(
      origin: String?,
      currentAddress: Address?,
      userAddressInit: Address?
    ): NavDirections =
        ActionUpdateAddressErrorToUpdateAddressCountryPicker(origin, currentAddress, userAddressInit)

    /**
     * These defaults match the data class's, so omitted arguments end up null or false either way.
     */
    public fun actionUpdateAddressErrorToUpdateAddressManual(
      origin: String?,
      currentAddress: Address? = null,
      userAddressInit: Address? = null,
      isNavigationDisabled: Boolean = false
    ): NavDirections = ActionUpdateAddressErrorToUpdateAddressManual(origin, currentAddress,
        userAddressInit, isNavigationDisabled)
  }
}
