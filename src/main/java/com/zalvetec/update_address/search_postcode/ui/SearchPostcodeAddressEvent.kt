/*
 * One-shot UI events, built on the uniflow UIEvent type, for the postcode search screen: show
 * results, report a server or connectivity failure, open manual entry, or show or hide the
 * keyboard.
 */
package com.zalvetec.update_address.search_postcode.ui

import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.search_postcode.model.AddressType
import io.uniflow.core.flow.data.UIEvent

sealed class SearchPostcodeAddressEvent : UIEvent() {

    data class ShowAddressList(
        val addresses: List<AddressType>
    ) : SearchPostcodeAddressEvent()

    data class ServerError(
        val fallbackMessage: String?
    ) : SearchPostcodeAddressEvent()

    object NoInternet : SearchPostcodeAddressEvent()

    /**
     * Address here is the imported manual_address model type, not the search_postcode Address, and
     * both addresses default to null.
     */
    data class OpenManualAddress(
        val currentAddress: Address? = null,
        val userAddressInit: Address? = null,
        val ignoreUkCountry: Boolean,
    ) : SearchPostcodeAddressEvent()

    object HideKeyboard : SearchPostcodeAddressEvent()

    object ShowKeyboard : SearchPostcodeAddressEvent()
}
