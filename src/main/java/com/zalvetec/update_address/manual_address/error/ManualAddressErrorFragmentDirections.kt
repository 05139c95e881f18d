/*
 * Builds the navigation action from the error screen to the manual address screen, packing its
 * four arguments into a Bundle keyed by their own names each time arguments is read. The outer
 * class has a private constructor and only groups the action type with a companion factory that
 * forwards its parameters unchanged. Each Address argument is stored as a Parcelable or a
 * Serializable, depending on which interface Address implements.
 */
package com.zalvetec.update_address.manual_address.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.update_address.R
import com.zalvetec.update_address.manual_address.model.Address
import java.io.Serializable

internal class ManualAddressErrorFragmentDirections private constructor() {
  public data class ActionManualAddressErrorToUpdateAddressManual(
    val origin: String?,
    val currentAddress: Address? = null,
    val userAddressInit: Address? = null,
    val isNavigationDisabled: Boolean = false,
  ) : NavDirections {
    /**
     * This id must match the action in the navigation graph that points to the manual address
     * screen.
     */
    override val actionId: Int = R.id.action_manual_address_error_to_update_address_manual

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        // Parcelable is checked first, so an Address implementing both interfaces is stored as a
        // Parcelable. If it implements neither, the key is never put into the bundle.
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
        // The boolean is always written, so the destination receives false rather than a missing
        // key when the default is kept.
        result.putBoolean("isNavigationDisabled", this.isNavigationDisabled)
        return result
      }
  }

  public companion object {
    public fun actionManualAddressErrorToUpdateAddressManual(
      origin: String?,
      currentAddress: Address? = null,
      userAddressInit: Address? = null,
      isNavigationDisabled: Boolean = false,
    ): NavDirections = ActionManualAddressErrorToUpdateAddressManual(origin,
        currentAddress, userAddressInit, isNavigationDisabled)
  }
}
