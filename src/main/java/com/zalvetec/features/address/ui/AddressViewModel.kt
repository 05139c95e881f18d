/*
 * Runs an address-entry screen: it loads a country list, searches postcodes, takes a tapped result
 * or a manual entry, and emits the chosen address, saving it as the home address first when in
 * home mode. setInitState must run first, because it stores the mode flags and starts
 * getCountries, which fills listCountries. listCountries is what checkCountry, isSupportedCountry,
 * checkDataUK, checkDataNOUK and populateAddress look up. selectedAddress is shared state: a
 * postcode pick or returnAddress sets it, checkCountry clears it, and loadManualEntryUK,
 * checkDataUK and retryUpdateHomeAddress read it. Each step pushes AddressState values and picks
 * tracking events from the mode flags.
 */
package com.zalvetec.features.address.ui

import com.zalvetec.core.json.JsonExt
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.common.Country
import com.zalvetec.domain.usecase.common.GetCountries
import com.zalvetec.domain.usecase.common.address.GetAddresses
import com.zalvetec.domain.usecase.user.UpdateHomeAddress
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.AndroidDataFlow

class AddressViewModel(
    private val countryUseCase: GetCountries,
    private val postcodeUseCase: GetAddresses,
    private val homeAddressUseCase: UpdateHomeAddress,
    private val track: Track
) : AndroidDataFlow() {
    /**
     * When true, returnAddress saves through homeAddressUseCase instead of emitting Success
     * directly, and home-address tracking events win over all others.
     */
    private var isHomeAddress: Boolean = false
    /**
     * When false, getCountries keeps only countries whose available flag is true; when true, a
     * non-home return is tracked as a billing update.
     */
    internal var allowAllCountries: Boolean = false
    /**
     * When set and not in home mode, the tracking calls pass this value along with the
     * change-shipping events.
     */
    private var featureProperty: FeatureProperty? = null

    /**
     * Filled and sorted by name in getCountries; each load appends without clearing.
     */
    val listCountries = mutableListOf<Country>()

    /**
     * Last country passed to checkCountry outside the initial call, so that repeating the same
     * country is ignored.
     */
    internal var selectedCountry: String? = null
    internal var selectedAddress: Address? = null


    /**
     * Filters, appends, sorts, then emits Init; any failure sends an error event and
     * FailLoadCountry.
     */
    private fun getCountries() = action({
        setState(UIState.Loading)
        val state = countryUseCase.invoke()
            .flatMapSuspend { countries ->
                val list = if (!allowAllCountries) countries.filter { it.available } else countries
                listCountries.addAll(list)
                listCountries.sortBy { it.name }
                AddressState.Init
            }
        setState(state)
    }, { it, _ ->
        sendEvent(UIEvent.Error("Couldn't download countries", it))
        setState(AddressState.FailLoadCountry)
    })

    /**
     * Only the first matching branch tracks. For example, with home false, feature null and
     * allowAllCountries true, BILLING_ADDRESS_UPDATE is sent.
     */
    private fun returnAddress(address: Address) = action({
        val feature = featureProperty

        when {
            isHomeAddress -> track.onClick(ClickProperty.HOME_ADDRESS_UPDATE)
            !isHomeAddress && feature != null -> track.onClick(ClickProperty.CHANGE_SHIPPING_ADDRESS_CONTINUE, feature)
            !isHomeAddress && allowAllCountries -> track.onClick(ClickProperty.BILLING_ADDRESS_UPDATE)
            !isHomeAddress && !allowAllCountries -> track.onClick(ClickProperty.SHIPPING_ADDRESS_UPDATE)
        }
        // Stored before the save so that retryUpdateHomeAddress can resend it after
        // FailUpdateUserHomeAddress.
        selectedAddress = address
        if (!isHomeAddress) setState(AddressState.Success(address))
        else {
            // Success is emitted only once the home address update succeeds.
            setState(UIState.Loading)
            val state = homeAddressUseCase.invoke(address)
                .flatMapSuspend { AddressState.Success(address) }
            setState(state)
        }
    }, { it, _ ->
        sendEvent(UIEvent.Error("Couldn't download address", it))
        setState(AddressState.FailUpdateUserHomeAddress)
    })

    fun loadManualEntry(address: Address? = null, displayKeyboard: Boolean = true) = action {
        setState(AddressState.NOUKCountry(address, displayKeyboard))
    }

    /**
     * Reopens the manual form prefilled with the address picked from postcode results.
     */
    fun loadManualEntryUK() = action {
        setState(AddressState.NOUKCountry(selectedAddress))
    }

    //  Search postcode functions

    fun searchPostCode(postcode: String) = action({
        // Each found address is mapped to a list entry; a failure ends in FailFindPostCode.
        setState { AddressState.Loading }

        when {
            isHomeAddress -> Track.screenView(ScreenProperty.HOME_ADDRESS_LIST)
            (!isHomeAddress && !allowAllCountries) -> Track.screenView(ScreenProperty.SHIPPING_ADDRESS_LIST)
        }

        val state = postcodeUseCase.getAddresses(postcode)
            .flatMapSuspend {
                AddressState.SucceedAddress(it.addresses.mapToUIState().toMutableList())
            }
        setState(state)
    }, { it, _ ->
        sendEvent(UIEvent.Error("Couldn't download address", it))
        setState(AddressState.FailFindPostCode)
    })

    fun onAddressTappedEvent(entry: AddressListEntry) = action({
        setState(AddressState.Loading)
        // An entry with an empty id stands for the manual-entry option, so no details lookup is
        // made.
        if (entry.id.isEmpty()) {
            when {
                isHomeAddress -> {
                    track.onClick(ClickProperty.HOME_ADDRESS_LIST_DONT_SEE_MY_ADDRESS)
                    track.onClick(ClickProperty.HOME_ADDRESS_POSTCODE_ENTER_MANUALLY)
                    track.screenView(ScreenProperty.HOME_ADDRESS_MANUAL_FORM)
                }
                (!isHomeAddress && !allowAllCountries) -> track.screenView(ScreenProperty.SHIPPING_ADDRESS_MANUAL_FORM)
            }
            loadManualEntry()
        } else {
            when {
                isHomeAddress -> track.onClick(ClickProperty.HOME_ADDRESSS_LIST_NEXT)
            }
            // Fetches full details by id, copies the fields into an Address, keeps it as
            // selectedAddress and shows the tapped entry's text.
            val state = postcodeUseCase.getAddress(entry.id)
                .mapCatching {
                    Address(
                        houseNumber = it.house_number,
                        line1 = it.address_line_1,
                        line2 = it.address_line_2,
                        city = it.city,
                        country = it.country,
                        postcode = it.postcode
                    )
                }.flatMapSuspend {
                    selectedAddress = it
                    AddressState.SelectedAddress(entry.text)
                }
            setState(state)
        }
    }, { it, _ ->
        sendEvent(UIEvent.Error("Couldn't download address", it))
        setState(AddressState.ErrorGetAddressDetails)
    })

    fun retryUpdateHomeAddress() {
        selectedAddress?.let { returnAddress(address = it) }
    }

    /**
     * A country is supported when its name matches a listCountries name ignoring case. The UK
     * branch needs an exact match with UK. An initial call does not record selectedCountry, so the
     * same country can trigger again later. Any accepted change clears selectedAddress.
     */
    fun checkCountry(country: String, initialState: Boolean = false) {
        if (country != selectedCountry) {
            when {
                isSupportedCountry(country) && country == UK -> action({ setState(AddressState.UKCountry) })
                isSupportedCountry(country) -> setStateForNoUkCountries(country, initialState)
                else -> action({ setState(AddressState.UnsupportedCountry) })
            }
            if (!initialState) selectedCountry = country
            selectedAddress = null
        }
    }

    private fun setStateForNoUkCountries(country: String, initialState: Boolean) = action {
        // For example, an initial call for a supported non-UK country with no address yet shows
        // AddressSearchInit instead of the manual form.
        if (initialState && selectedAddress == null) {
            selectedCountry = ""
            setState(AddressState.AddressSearchInit)
        } else setState(AddressState.NOUKCountry())
    }

    // return function

    fun checkDataUK(address: Address? = null) {
        if (address != null) {
            // Swaps the country name for its id when a name matches ignoring case, otherwise
            // leaves it unchanged; this mutates the caller's Address.
            address.country = listCountries.find { it.name.equals(address.country, true) }?.id ?: address.country
            returnAddress(address)
        } else selectedAddress?.let { returnAddress(it) }
    }

    /**
     * Applies the same name-to-id conversion to a manually entered address.
     */
    fun checkDataNOUK(address: Address) {
        address.country = listCountries.find { it.name.equals(address.country, true) }?.id ?: address.country
        returnAddress(address)
    }

    /**
     * Flags must be stored before tracking and getCountries, since both read them.
     */
    fun setInitState(isHomeAddress: Boolean, allowAllCountries: Boolean, featureProperty: FeatureProperty?) {
        this.isHomeAddress = isHomeAddress
        this.allowAllCountries = allowAllCountries
        this.featureProperty = featureProperty
        when {
            isHomeAddress -> track.screenView(ScreenProperty.HOME_ADDRESS_POSTCODE_FORM)
            (!isHomeAddress && featureProperty != null) -> track.screenView(ScreenProperty.CHANGE_SHIPPING_ADDRESS, featureProperty)
            (!isHomeAddress && !allowAllCountries) -> track.screenView(ScreenProperty.SHIPPING_ADDRESS_POSTCODE_FORM)
        }
        getCountries()
    }

    fun populateAddress(addressJson: String) = action {
        val address = with(JsonExt) { addressJson.fromJson<Address>() }

        // Reverse of checkDataNOUK: turns an id back into a display name, falling back to the raw
        // value if the list has no match yet.
        val countryName = listCountries
            .find { it.id.equals(address.country, ignoreCase = true) }
            ?.name
            ?: address.country

        setState(AddressState.SetCountry(countryName))
        // Runs after SetCountry so the country field is set before the prefilled manual form
        // appears.
        loadManualEntry(address = address)
    }

    fun isSupportedCountry(country: String) = listCountries.any { it.name.equals(country, ignoreCase = true) }

    companion object {
        const val UK = "United Kingdom"
    }
}
