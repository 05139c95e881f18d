/*
 * Sealed set of one-off UI events for the manual address screen. Outcomes that need no data are
 * singleton objects. The error events carry a flag saying whether support can be contacted, and
 * the navigation events carry addresses.
 */
package com.zalvetec.update_address.manual_address.ui

import com.zalvetec.update_address.manual_address.model.Address
import io.uniflow.core.flow.data.UIEvent

sealed class UpdateDataManualAddressEvent : UIEvent() {
    data object ServerError : UpdateDataManualAddressEvent()

    data class ChangeCountryError(val canContactSupport: Boolean) : UpdateDataManualAddressEvent()

    data class MissingActiveCardError(val canContactSupport: Boolean) :
        UpdateDataManualAddressEvent()

    /**
     * SearchAddress and ChangeCountry both pass on the address as currently edited, together with
     * userAddressInit, which can be null.
     */
    data class SearchAddress(val currentAddress: Address, val userAddressInit: Address?) :
        UpdateDataManualAddressEvent()

    data class ChangeCountry(val currentAddress: Address, val userAddressInit: Address?) :
        UpdateDataManualAddressEvent()

    data class InvalidCountryError(val canContactSupport: Boolean) :
        UpdateDataManualAddressEvent()

    data object SuccessScreen : UpdateDataManualAddressEvent()
    data object NoInternet : UpdateDataManualAddressEvent()
    data object LimitError : UpdateDataManualAddressEvent()
    data object OpenPasscode : UpdateDataManualAddressEvent()
}
