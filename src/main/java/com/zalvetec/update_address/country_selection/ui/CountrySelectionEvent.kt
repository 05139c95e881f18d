/*
 * UI events for country selection: two carry current and initial addresses, one carries an ISO2
 * code for the picker.
 */
package com.zalvetec.update_address.country_selection.ui

import com.zalvetec.update_address.manual_address.model.Address
import io.uniflow.core.flow.data.UIEvent

sealed class CountrySelectionEvent : UIEvent() {
    data class NavigateBackToAddress(
        val currentAddress: Address?,
        val userAddressInit: Address?
    ) : CountrySelectionEvent()

    data class Success(
        val currentAddress: Address?,
        val userAddressInit: Address?
    ) : CountrySelectionEvent()

    /**
     * The code may be null.
     */
    data class OpenCountryPicker(val iso2Code: String?) : CountrySelectionEvent()
}
