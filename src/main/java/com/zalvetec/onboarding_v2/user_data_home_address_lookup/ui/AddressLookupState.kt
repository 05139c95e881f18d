/*
 * Sealed set of UI states for the address lookup screen. Every state passes its country string up
 * to the shared country property, so code reading a state can get the country without matching on
 * the subtype.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import com.google.android.libraries.places.api.model.AddressComponent
import io.uniflow.core.flow.data.UIState

sealed class AddressLookupState(val country: String) : UIState() {

    data class Init(val countryProperty: String) : AddressLookupState(countryProperty)

    data class UpdatePredictionsList(val addressPredictions: List<AddressLookupType>, val countryProperty: String) : AddressLookupState(countryProperty)

    data class AddressLookupSelected(val manualAddress: Boolean, val addressComponents: List<AddressComponent>, val countryProperty: String) : AddressLookupState(countryProperty)

    data class EmptyState(val query: String, val countryProperty: String) : AddressLookupState(countryProperty)
}
