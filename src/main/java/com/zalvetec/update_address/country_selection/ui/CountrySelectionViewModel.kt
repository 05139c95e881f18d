/*
 * Drives a country-picking screen as a uniflow data flow. init sets a Loaded state seeded from the
 * current address's country, and openCountryPicker, select and confirmCountry then act only while
 * that state is current. select stores the chosen code and name in a copy of the state.
 * confirmCountry tracks an analytics event and emits Success with a new Address holding the chosen
 * country, and navigateBackToManualAddress tracks a back event and emits a navigation event with
 * the state's addresses.
 */
package com.zalvetec.update_address.country_selection.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.user.UpdateAddressEvents
import com.zalvetec.update_address.country_selection.ui.model.Country
import com.zalvetec.update_address.manual_address.model.Address
import io.uniflow.android.AndroidDataFlow
import java.util.Locale

class CountrySelectionViewModel(private val track: TrackCurveEventUseCase, private val origin: String?=null) : AndroidDataFlow() {

    /**
     * Builds a Locale with only a region and reads its name in the default locale, e.g. "DE" gives
     * "Germany" under an English default.
     */
    private fun getCountryName(countryCode: String): String {
        return Locale("", countryCode).displayCountry
    }

    fun init(
        currentAddress: Address? = null,
        userAddressInit: Address? = null
    ) {
        action {
            // A null address or country leaves every seeded country field null, so nothing is
            // preselected.
            val currentCountry = currentAddress?.country?.let {
                Country(
                    code = it,
                    name = getCountryName(it)
                )
            }
            // One code seeds both the default and the selected code, so the default keeps the
            // starting country while select changes only the selected one.
            setState(
                CountrySelectionState.Loaded(
                    defaultCountryCode = currentCountry?.code,
                    selectedCountryName = currentCountry?.name,
                    selectedCountryCode = currentCountry?.code,
                    currentAddressParam = currentAddress,
                    userAddressInitParam = userAddressInit
                )
            )
        }
    }

    fun openCountryPicker() {
        // Passes the current selection, which is null when nothing is chosen.
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) {
            sendEvent(CountrySelectionEvent.OpenCountryPicker(it.selectedCountryCode))
        }
    }

    fun select(iso2Code: String, countryName: String) {
        // copy keeps every other field, including defaultCountryCode and the address params.
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) { state ->
            setState(
                state.copy(
                    selectedCountryCode = iso2Code,
                    selectedCountryName = countryName
                )
            )
        }
    }

    fun confirmCountry() {
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) { state ->
            track.invoke(UpdateAddressEvents.ChangeCountryEvents.selectCountryClick(origin))
            // The new Address gets only the selected code, which can be null, and Address's
            // defaults for everything else.
            sendEvent(CountrySelectionEvent.Success(
                currentAddress = Address(country = state.selectedCountryCode),
                userAddressInit = state.userAddressInit
            ))
        }
    }

    fun navigateBackToManualAddress() {
        action { state ->
            if (state is CountrySelectionState) {
                track.invoke(UpdateAddressEvents.ChangeCountryEvents.backClick(origin))
                sendEvent(
                    CountrySelectionEvent.NavigateBackToAddress(
                        currentAddress = state.address,
                        userAddressInit = state.userAddressInit,
                    )
                )
            }
        }
    }
}
