/*
 * Drives the onboarding home address lookup screen: the screen reports typed text, taps and
 * lifecycle calls, and the view model answers with state changes and one-off events. Every handler
 * reads the country from the current AddressLookupState. That country starts empty and is filled
 * from the step's region only in onViewCreated, so calls made before then do nothing or report
 * NoInternet. Typed text yields predictions, and picking one fetches its place components into a
 * selected state. onUpdateAddress then saves the address and sends Next, ServerError or
 * NoInternet. Analytics events are tracked at each user step.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.OnboardingEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.GetAddressPlaceUseCase
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.GetAddressPredictionsUseCase
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.SetAddressLookupResult
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.SetAddressLookupUseCase
import com.google.android.libraries.places.api.model.AddressComponent
import io.uniflow.core.flow.data.UIState

class UserDataHomeAddressLookupViewModel(
    private val getAddressPredictionsUseCase: GetAddressPredictionsUseCase,
    private val getAddressPlaceUseCase: GetAddressPlaceUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.AddressLookup,
    private val setAddressLookupUseCase: SetAddressLookupUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(AddressLookupState.Init("")) {

    /**
     * The tap is ignored unless a country is set. The fetched place's address components, or an
     * empty list when the place has none, go into a non-manual selected state.
     */
    private fun selectAddressPlace(placeID: String) = action {
        val country = (state as AddressLookupState).country
        if (country.isNotEmpty()) {
            val place = getAddressPlaceUseCase(placeID)
            val addressLookupSelectedState = place.flatMapSuspend { place ->
                val components = place.addressComponents?.asList().orEmpty()
                AddressLookupState.AddressLookupSelected(false, components, country)
            }
            setState(addressLookupSelectedState)
        }
    }

    fun getAddressPredictions(query: String) = action {
        val country = (state as AddressLookupState).country
        // A missing country is reported to the screen as NoInternet, not as a missing region.
        if (country.isEmpty()) {
            sendEvent(AddressLookupEvent.NoInternet)
        } else {
            if (query.isEmpty()) {
                setState(AddressLookupState.EmptyState(query, country))
            } else {
                val result = getAddressPredictionsUseCase(query, country)
                val addressPredictions = result.getOrNull().orEmpty()
                // A failed call and a successful empty result both end in EmptyState, which keeps
                // the query. For example, three predictions give a list of four items, the last
                // being the manual entry option.
                val addressLookupState = if (result.isSuccess && addressPredictions.isNotEmpty()) {
                    trackCurveEvent(OnboardingEvents.homeAddressLookupSuggestionsShown(addressPredictions.size))
                    val items = addressPredictions.map { AddressLookupType.AddressItem(it) }
                    AddressLookupState.UpdatePredictionsList(items + AddressLookupType.ManualAddress, country)
                } else {
                    trackCurveEvent(OnboardingEvents.homeAddressLookupNoSuggestions)
                    AddressLookupState.EmptyState(query, country)
                }
                setState(addressLookupState)
            }
        }
    }

    fun onContactSupportCtaClicked() = action {
        sendEvent(AddressLookupEvent.NavigateToSupport)
    }

    /**
     * The hide-keyboard event is sent in its own action before the selection is handled, while
     * tracking calls run directly, outside any action.
     */
    fun onSelectAddressLookupType(addressType: AddressLookupType) {
        action { sendEvent(AddressLookupEvent.HideKeyboard) }
        when (addressType) {
            AddressLookupType.ManualAddress -> {
                trackCurveEvent(OnboardingEvents.homeAddressLookupEnterAddressManually)
                // Manual entry starts with no components and keeps the current country.
                action {
                    setState(
                        AddressLookupState.AddressLookupSelected(true, emptyList(), (state as AddressLookupState).country)
                    )
                }
            }

            is AddressLookupType.AddressItem -> {
                trackCurveEvent(OnboardingEvents.homeAddressLookupAutofilledAddressSelected)
                // selectAddressPlace starts its own action and does nothing while no country is
                // set.
                selectAddressPlace(addressType.addressPrediction.placeID)
            }
        }
    }

    fun onUpdateAddress(manualAddress: Boolean, addressComponents: List<AddressComponent>) = action {
        val country = (state as AddressLookupState).country
        // Without a country, nothing is saved and no event is sent.
        if (country.isNotEmpty()) {
            val result = setAddressLookupUseCase(
                step = step,
                manualAddress = manualAddress,
                region = country,
                addressComponents = addressComponents,
                journey = journey
            )

            // Each of the three results maps to exactly one screen event, and only Success carries
            // the next onboarding state.
            when (result) {
                is SetAddressLookupResult.Success -> sendEvent(AddressLookupEvent.Next(result.onboardingState))
                is SetAddressLookupResult.ServerError -> sendEvent(AddressLookupEvent.ServerError(result.fallbackMessage))
                is SetAddressLookupResult.NoInternet -> sendEvent(AddressLookupEvent.NoInternet)
            }
        }
    }

    fun onViewCreated() {
        trackCurveEvent(OnboardingEvents.homeAddressLookupScreen)
        action {
            // A step without a region only raises EmptyRegionField and leaves the country empty.
            // Otherwise its region becomes the country that every other handler needs.
            if (step.payload.region.isEmpty()) {
                sendEvent(AddressLookupEvent.EmptyRegionField)
            } else {
                setState(AddressLookupState.Init(step.payload.region))
                sendEvent(AddressLookupEvent.ShowKeyboard)
            }
        }
    }
}
