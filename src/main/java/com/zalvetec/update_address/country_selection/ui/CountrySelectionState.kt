/*
 * UI state of the country selection screen for uniflow. The sealed base carries the current and
 * initial addresses.
 */
package com.zalvetec.update_address.country_selection.ui

import com.zalvetec.update_address.manual_address.model.Address
import io.uniflow.core.flow.data.UIState

sealed class CountrySelectionState(val address: Address?, val userAddressInit: Address?) : UIState() {
        /**
         * Loaded adds the selected and default country details, and forwards its two address
         * parameters to the base.
         */
        data class Loaded(
            val selectedCountryCode: String?,
            val selectedCountryName: String?,
            val defaultCountryCode: String?,
            val currentAddressParam: Address?,
            val userAddressInitParam: Address?
        ): CountrySelectionState(currentAddressParam, userAddressInitParam)
    }
