/*
 * Screen states for the manual address form: Loading, a Loaded snapshot of the form, and two error
 * states that hold string resource ids for a title and a message.
 */
package com.zalvetec.update_address.manual_address.ui

import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.manual_address.model.AddressError
import io.uniflow.core.flow.data.UIState

sealed class UpdateDataManualAddressState : UIState() {

    object Loading : UpdateDataManualAddressState()

    /**
     * Loaded is immutable, so each change is made by copying it and setting the copy as the new
     * state.
     */
    data class Loaded(
        val currentAddress: Address,
        val addressError: AddressError,
        val userAddressInit: Address?,
        val isContinueEnabled: Boolean = false,
        val updateTextFields: Boolean = false,
        val isPostcodeNavigationEnabled: Boolean = false,
        val isCountryArrowEnabled: Boolean = false,
        val isSearchForNewAddressEnabled: Boolean = false,
        val isAmended: Boolean = false,
    ) : UpdateDataManualAddressState()

    data class ServerError(
        val title: Int,
        val message: Int
    ) : UpdateDataManualAddressState()

    data class NoInternet(
        val title: Int,
        val message: Int
    ) : UpdateDataManualAddressState()
}
