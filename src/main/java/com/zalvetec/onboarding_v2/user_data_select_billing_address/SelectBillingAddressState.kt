/*
 * Holds one immutable snapshot of the address form screen. The view model never changes it in
 * place; it publishes copy() results, so each emission fully replaces the previous one. The
 * country-dependent values (state list, visibility flags and hints) are set by separate actions,
 * so each emission reflects only the actions that have run so far.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address

import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.model.CountryState
import com.zalvetec.onboarding_v2.user_data_select_billing_address.model.StateSelected
import io.uniflow.core.flow.data.UIState

/**
 * title, description and the two hint fields hold string resource ids. A null error field means no
 * error is shown. addressType has no default and must always be supplied.
 */
internal data class SelectBillingAddressState(
    val title: Int = R.string.onboarding_select_billing_address_title,
    val description: Int = R.string.onboarding_select_billing_address_description,
    val houseNumber: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val countryName: String? = null,
    val countryCode: String = "",
    val postcode: String = "",

    val selectedCountryState: StateSelected? = null,
    val countryStatesList: List<CountryState> = emptyList(),

    val errorFlatNumber: String? = null,
    val errorAddressLine1: String? = null,
    val errorAddressLine2: String? = null,
    val errorCity: String? = null,
    val errorPostcode: String? = null,
    val errorCountry: String? = null,

    val isContinueEnabled: Boolean = false,
    val updateTextFields: Boolean = false,
    val addressType: SelectBillingAddressActivity.Companion.AddressType,
    val shouldDisplayCountryStateField: Boolean = false,
    val shouldDisplayHouseNumberField: Boolean = true,
    val postcodeFieldHint: Int = R.string.postcode,
    val cityFieldHint: Int = R.string.onboarding_select_billing_address_city_hint,
) : UIState()
