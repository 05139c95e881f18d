/*
 * Declares the closed set of one-shot uniflow UI events for choosing a billing address, so a
 * `when` over them can cover every case without an else branch.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address

import com.zalvetec.onboarding_v2.common.model.Address
import io.uniflow.core.flow.data.UIEvent

sealed class SelectBillingAddressEvent : UIEvent() {
    data object ShowLoading : SelectBillingAddressEvent()
    data object HideLoading : SelectBillingAddressEvent()
    /**
     * Carries which address type the picked country applies to; isoCode2 is nullable.
     */
    data class ShowCountryPicker(
        val addressType: SelectBillingAddressActivity.Companion.AddressType,
        val isoCode2: String?
    ) : SelectBillingAddressEvent()

    data object MissingCountry : SelectBillingAddressEvent()
    data class ConfirmBillingAddress(val address: Address) : SelectBillingAddressEvent()
    data object GetCountriesNoNetwork : SelectBillingAddressEvent()
    /**
     * fallbackMessage is nullable, so consumers need their own default text.
     */
    data class GetCountriesServerError(val fallbackMessage: String?) : SelectBillingAddressEvent()
    data object HideKeyboard : SelectBillingAddressEvent()
}
