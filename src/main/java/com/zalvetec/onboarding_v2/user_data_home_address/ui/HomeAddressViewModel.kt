/*
 * Drives the home-address step of onboarding: the user types a postcode, the screen searches it
 * and lists the matching addresses, then saves either the chosen address or a request to enter the
 * address manually. Screen state lives in a single HomeAddressState held by the uniflow data flow.
 * One-off UI effects go out as HomeAddressEvent values: keyboard changes, address lists, errors
 * and moving to the next step. loadData must run first, because every handler that changes state
 * uses actionOn, which only acts once a HomeAddressState exists. Each user action first logs
 * analytics, using the credit event tracker on the IBL journey and the generic tracker otherwise,
 * then calls a use case and maps its three-way result to an event.
 */
package com.zalvetec.onboarding_v2.user_data_home_address.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.GetAddressByPostcodeResult
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.SearchByPostcodeUseCase
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressByIdResult
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressByIdUseCase
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressManualResult
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressManualUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * journey and step are fixed at construction, so every onJourney call always takes the same branch
 * for this instance, and both update use cases always receive the same step.
 */
internal class HomeAddressViewModel(
    private val tracker: Track,
    private val searchByPostcode: SearchByPostcodeUseCase,
    private val updateAddressById: UpdateAddressByIdUseCase,
    private val updateAddressManual: UpdateAddressManualUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.PostCodeSearch,
) : AndroidDataFlow() {
    // Runs [ibl] on the IBL journey and [other] on every other journey.
    private fun <T> onJourney(ibl: () -> T, other: () -> T) =
        when (journey) {
            Journey.IBL -> ibl.invoke()
            else -> other.invoke()
        }

    /**
     * This is a getter rather than a stored value, so it is evaluated again on each read; because
     * journey never changes, it always yields the same resource id.
     */
    private val subtitle get() = onJourney(
        { R.string.credit_onboarding_search_address_subtitle },
        { R.string.onboarding_home_address_description },
    )

    private val title get() = onJourney(
        { R.string.credit_onboarding_search_address_title },
        { R.string.onboarding_home_address_title },
    )

    /**
     * Resets the screen to an empty postcode with Continue disabled. The manual-entry button is
     * hidden on IBL, where the search results list also has no manual row.
     */
    fun loadData() = action {
        setState(
            HomeAddressState(
                postcode = "",
                isContinueEnabled = false,
                isLoading = false,
                title = title,
                subtitle = subtitle,
                shouldShowEnterAddressManuallyButton = journey != Journey.IBL,
            )
        )
    }

    fun onManualAddressSelected() = actionOn<HomeAddressState> { state ->
        onJourney(
            ibl = {
                trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.findAddressEnterAddressManuallyButtonTap(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    )
                )
            },
            other = {
                tracker.onClick(
                    clickProperty = ClickProperty.HOME_ADDRESS_POSTCODE_ENTER_MANUALLY,
                    feature = FeatureProperty.MODULAR_ONBOARDING
                )
            }
        )
        // Both copies are built from the state captured when the action started, so they differ
        // only in isLoading. The result is mapped to an event only after loading is switched off.
        setState(state.copy(isLoading = true))
        // Unlike updateAddressById, this use case takes the journey after JourneyMapper converts
        // it to its API type.
        val result = updateAddressManual(step,JourneyMapper.toApiOnboardingJourneyType(journey))
        setState(state.copy(isLoading = false))
        when (result) {
            is UpdateAddressManualResult.Success -> sendEvent(HomeAddressEvent.Next(result.onboardingState))
            is UpdateAddressManualResult.ServerError -> sendEvent(HomeAddressEvent.ServerError(result.fallbackMessage))
            UpdateAddressManualResult.NoInternet -> sendEvent(HomeAddressEvent.NoInternet)
        }
    }

    fun onFindClicked() = actionOn<HomeAddressState> { state ->
        onJourney(
            ibl = {
                trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.findAddressFindAddressButtonTap(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey),
                    )
                )
            },
            other = {
                tracker.onClick(
                    clickProperty = ClickProperty.ADDRESS_UPDATE,
                    feature = FeatureProperty.MODULAR_ONBOARDING
                )
            }
        )
        // Analytics are logged before this check. A tap with an empty or whitespace-only postcode
        // is still tracked, but it runs no search and leaves the state untouched.
        if (state.postcode.isBlank()) return@actionOn
        // The keyboard is hidden before the loading state is shown and the search starts.
        sendEvent { HomeAddressEvent.HideKeyboard }

        setState(state.copy(isLoading = true))

        val result = searchByPostcode(state.postcode)

        setState(state.copy(isLoading = false))

        when (result) {
            is GetAddressByPostcodeResult.Success -> {
                // Each search result keeps only its id and label. The id is what onAddressSelected
                // later sends to updateAddressById.
                val addressList = result.addresses.map { address ->
                    AddressModel.AddressWithLabel(id = address.id, label = address.label)
                }
                when (journey) {
                    Journey.IBL -> {
                        // On IBL, an empty search result is reported as an incorrect postcode
                        // rather than shown as an empty list.
                        if (addressList.isEmpty()) {
                            sendEvent(HomeAddressEvent.IncorrectPostcode)
                            trackCurveEventUseCase(
                                CreditFlexOnboardingEvents.findAddressAddressListScreenView(
                                    CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                                )
                            )
                        } else {
                            sendEvent(HomeAddressEvent.ShowAddressList(addresses = addressList))
                        }
                    }
                    else -> {
                        // The manual-entry row always comes first. Two matches give three rows:
                        // ManualAddress, then the two addresses in search order. Zero matches
                        // still give a list with only the manual row.
                        val displayList = listOf(AddressModel.ManualAddress) + addressList
                        sendEvent(HomeAddressEvent.ShowAddressList(addresses = displayList))
                        tracker.screenView(
                            screenProperty = ScreenProperty.HOME_ADDRESS_LIST,
                            feature = FeatureProperty.MODULAR_ONBOARDING
                        )
                    }
                }
            }
            is GetAddressByPostcodeResult.ServerError -> sendEvent(
                HomeAddressEvent.ServerError(result.fallbackMessage)
            )
            GetAddressByPostcodeResult.NoInternet -> sendEvent(HomeAddressEvent.NoInternet)
        }
    }

    /**
     * Continue is enabled only for non-blank text. Typing "  " stores the spaces but keeps
     * Continue disabled, and onFindClicked would then skip the search.
     */
    fun onPostcodeChanged(postcode: String) {
        actionOn<HomeAddressState> { state ->
            setState(
                state.copy(
                    postcode = postcode,
                    isContinueEnabled = postcode.isNotBlank()
                )
            )
        }
    }

    /**
     * Branches on the tapped row. A labelled address is saved by its id. The ManualAddress row
     * follows the same path as onManualAddressSelected and differs only in the click property
     * logged on non-IBL journeys.
     */
    fun onAddressSelected(address: AddressModel) = actionOn<HomeAddressState> { state ->
        when (address) {
            is AddressModel.AddressWithLabel -> {
                onJourney(
                    ibl = {
                        trackCurveEventUseCase(
                            CreditFlexOnboardingEvents.findAddressChangePostcodeSelectAddressButtonTap(
                                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                            )
                        )
                    },
                    other = {
                        tracker.onClick(
                            clickProperty = ClickProperty.HOME_ADDRESSS_LIST_NEXT,
                            feature = FeatureProperty.MODULAR_ONBOARDING
                        )
                    }
                )
                setState(state.copy(isLoading = true))
                // Passes the journey as it is, whereas the manual update converts it with
                // JourneyMapper first. Success carries the new onboarding state, which the Next
                // event forwards.
                val result = updateAddressById(step, address.id, journey)
                setState(state.copy(isLoading = false))
                when (result) {
                    is UpdateAddressByIdResult.Success -> sendEvent(HomeAddressEvent.Next(result.onboardingState))
                    is UpdateAddressByIdResult.ServerError -> sendEvent(
                        HomeAddressEvent.ServerError(
                            result.fallbackMessage
                        )
                    )
                    UpdateAddressByIdResult.NoInternet -> sendEvent(HomeAddressEvent.NoInternet)
                }
            }
            AddressModel.ManualAddress -> {
                onJourney(
                    ibl = {
                        trackCurveEventUseCase(
                            CreditFlexOnboardingEvents.findAddressEnterAddressManuallyButtonTap(
                                CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                            )
                        )
                    },
                    other = {
                        tracker.onClick(
                            clickProperty = ClickProperty.HOME_ADDRESS_LIST_DONT_SEE_MY_ADDRESS,
                            feature = FeatureProperty.MODULAR_ONBOARDING
                        )
                    }
                )
                // Uses the same loading toggle, update call and result-to-event mapping as
                // onManualAddressSelected.
                setState(state.copy(isLoading = true))
                val result = updateAddressManual(step,JourneyMapper.toApiOnboardingJourneyType(journey))
                setState(state.copy(isLoading = false))
                when (result) {
                    is UpdateAddressManualResult.Success -> sendEvent(HomeAddressEvent.Next(result.onboardingState))
                    is UpdateAddressManualResult.ServerError -> sendEvent(
                        HomeAddressEvent.ServerError(
                            result.fallbackMessage
                        )
                    )
                    UpdateAddressManualResult.NoInternet -> sendEvent(HomeAddressEvent.NoInternet)
                }
            }
        }
    }

    /**
     * Logs the screen view for the postcode form and asks the view to show the keyboard. It sets
     * no state and uses action rather than actionOn, so it works even before loadData.
     */
    fun onViewCreated() = action {
        onJourney(
            ibl = {
                trackCurveEventUseCase(
                    CreditFlexOnboardingEvents.findAddressScreenView(
                        CreditTrackingJourneyMapper.toCreditAnalytics(journey)
                    )
                )
            },
            other = {
                tracker.screenView(
                    screenProperty = ScreenProperty.HOME_ADDRESS_POSTCODE_FORM,
                    feature = FeatureProperty.MODULAR_ONBOARDING
                )
            }
        )
        sendEvent { HomeAddressEvent.ShowKeyboard }
    }
}
