/*
 * Drives a postcode lookup for changing an address: it keeps a SearchPostcodeAddressState and
 * emits one-off SearchPostcodeAddressEvent values through uniflow's AndroidDataFlow. onViewCreated
 * must run first, because every other handler uses actionOn on that state type and relies on it
 * being set. Typing a postcode updates it, Find runs searchByPostcode and emits the matching list,
 * and picking an entry resolves it with getAddressById before the manual-address form opens.
 * Failures clear the loading flag and emit an error event.
 */
package com.zalvetec.update_address.search_postcode.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.user.UpdateAddressEvents
import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.search_postcode.model.AddressType
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_id.GetAddressById
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_id.GetAddressByIdResult
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_postcode.SearchByPostcode
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_postcode.SearchByPostcodeResult

import io.uniflow.android.AndroidDataFlow

/**
 * origin is passed unchanged into every tracking event this class sends.
 */
class SearchPostcodeAddressViewModel(
    private val searchByPostcode: SearchByPostcode,
    private val getAddressById: GetAddressById,
    private val track: TrackCurveEventUseCase,
    private val origin: String? = null,
) : AndroidDataFlow() {

    fun onViewCreated(currentAddress: Address?, userAddressInit: Address?) {
        action {
            sendEvent { SearchPostcodeAddressEvent.ShowKeyboard }
            // Starts with an empty postcode and both flags false. It stores both addresses so
            // later handlers can pass them on to the manual-address form.
            setState(SearchPostcodeAddressState("", false, false, currentAddress, userAddressInit))
        }
    }

    fun onManualAddressSelected() {
        actionOn<SearchPostcodeAddressState> { state ->
            track(UpdateAddressEvents.ChangePostcodeEvents.backClick(origin))
            // Opens the form with the stored current address unchanged, but tracks it as a back
            // click.
            sendEvent(SearchPostcodeAddressEvent.OpenManualAddress(state.currentAddress, state.userAddressInit, ignoreUkCountry = true))
        }
    }

    fun onAddressSelected(address: AddressType) {
        actionOn<SearchPostcodeAddressState> { state ->
            when (address) {
                is AddressType.AddressWithLabel -> {
                    // Every later copy is made from the state captured on entry, so each result
                    // branch also clears isLoading.
                    setState(state.copy(isLoading = true))
                    when (val result = getAddressById(address.id)) {
                        is GetAddressByIdResult.Success -> {
                            setState(state.copy(isLoading = false))
                            sendEvent(
                                SearchPostcodeAddressEvent.OpenManualAddress(
                                    Address(result.flatNumber, result.line1, result.line2, result.city, result.country, result.postcode),
                                    state.userAddressInit,
                                    ignoreUkCountry = true
                                )
                            )
                        }

                        GetAddressByIdResult.ServerError -> {
                            setState(state.copy(isLoading = false))
                            sendEvent(SearchPostcodeAddressEvent.ServerError(null))
                        }

                        GetAddressByIdResult.NoInternet -> {
                            setState(state.copy(isLoading = false))
                            sendEvent(SearchPostcodeAddressEvent.NoInternet)
                        }
                    }
                    // The click is tracked after the lookup finishes, whatever the result,
                    // including errors.
                    track(UpdateAddressEvents.ChangePostcodeEvents.selectAddressClick(origin))
                }
                AddressType.ManualAddress -> {
                    // No lookup is needed here, so this branch never touches isLoading.
                    sendEvent(SearchPostcodeAddressEvent.OpenManualAddress(state.currentAddress, state.userAddressInit, ignoreUkCountry = true))
                    track(UpdateAddressEvents.ChangePostcodeEvents.selectAddressClick(origin))
                }
            }
        }
    }

    fun onPostcodeChanged(postcode: String) {
        actionOn<SearchPostcodeAddressState> { state ->
            setState(
                state.copy(
                    postcode = postcode,
                    isContinueEnabled = postcode.isNotBlank(),
                )
            )
        }
    }

    fun onFindClicked() {
        actionOn<SearchPostcodeAddressState> { state ->
            if (state.postcode.isBlank()) return@actionOn

            sendEvent { SearchPostcodeAddressEvent.HideKeyboard }
            setState(state.copy(isLoading = true))
            val result = searchByPostcode(state.postcode)
            // Loading is cleared once before the branches, so no outcome can leave the spinner on.
            setState(state.copy(isLoading = false))
            when (result) {
                is SearchByPostcodeResult.Success -> {
                    sendEvent(
                        SearchPostcodeAddressEvent.ShowAddressList(
                            result.addresses.map { AddressType.AddressWithLabel(it.id, it.label) },
                        )
                    )
                }

                is SearchByPostcodeResult.ServerError -> {
                    // Here the server's fallback message is passed on, while the by-id lookup
                    // sends null.
                    sendEvent(SearchPostcodeAddressEvent.ServerError(result.fallbackMessage))
                }

                SearchByPostcodeResult.NoInternet -> {
                    sendEvent(SearchPostcodeAddressEvent.NoInternet)
                }
            }
        }
    }
}
