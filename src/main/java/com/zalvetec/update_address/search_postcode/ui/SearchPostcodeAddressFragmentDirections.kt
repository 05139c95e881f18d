/*
 * Builds the navigation action from the country picker to the manual address screen as a
 * NavDirections value, created through the companion factory. The action packs origin, both
 * addresses and isNavigationDisabled into a Bundle. That Bundle is built anew each time arguments
 * is read.
 */
package com.zalvetec.update_address.search_postcode.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

class SearchPostcodeAddressFragmentDirections private constructor() {
  data class ActionUpdateAddressCountryPickerToUpdateAddressManual(
    val origin: String?,
    val currentAddress: Address? = null,
    val userAddressInit: Address? = null,
    val isNavigationDisabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_update_address_country_picker_to_update_address_manual

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        // Unlike SearchPostcodeAddressFragmentArgs.toBundle, this getter does not throw for an
        // Address that is neither Parcelable nor Serializable. Both address keys are then left out
        // of the Bundle, while origin and isNavigationDisabled are always written.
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
  }

  companion object {
    /**
     * Returns the action typed as NavDirections. Only origin must be passed, since omitted
     * addresses default to null and isNavigationDisabled defaults to false.
     */
    public fun actionUpdateAddressCountryPickerToUpdateAddressManual(
      origin: String?,
      currentAddress: Address? = null,
      userAddressInit: Address? = null,
      isNavigationDisabled: Boolean = false,
    ): NavDirections = ActionUpdateAddressCountryPickerToUpdateAddressManual(origin, currentAddress,
        userAddressInit, isNavigationDisabled)
  }
}
