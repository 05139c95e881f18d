/*
 * Holds the country chosen in the onboarding country step and turns user actions into state
 * changes or one-off events. init must run first to set the Loaded state, because the other three
 * actions run only while the state is Loaded. goToNextStep sends the stored code through the use
 * case and maps each result to an event.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.SetCountryResult
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.SetCountryUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Country Selection Step - ViewModel
 *
 * Business rules are delegated to [SetCountryUseCase].
 */
class CountrySelectionViewModel(
    private val setCountry: SetCountryUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.Country,
) : AndroidDataFlow() {

    fun init() {
        action {
            setState(CountrySelectionState.Loaded(isoCode2 = null, countryName = null))
        }
    }

    /**
     * Both fields are overwritten together, so the code and the name always come from the same
     * pick.
     */
    fun select(isoCode2: String, countryName: String) {
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) {
            setState(it.copy(isoCode2 = isoCode2, countryName = countryName))
        }
    }

    fun openCountryPicker() {
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) {
            // The code passed here is null until select has been called.
            sendEvent(CountrySelectionEvent.OnCountryFieldTapped(it.isoCode2))
        }
    }

    fun goToNextStep() {
        actionDispatcher.actionOn(CountrySelectionState.Loaded::class) {
            // If no country has been chosen yet, the action ends without calling the use case or
            // sending an event.
            val isoCode2 = it.isoCode2 ?: return@actionOn

            // Each of the three handled results sends exactly one event, and the state is left
            // unchanged.
            when (val result = setCountry(step = step, isoCode2 = isoCode2, journey = journey)) {
                is SetCountryResult.Success -> {
                    sendEvent(CountrySelectionEvent.Next(result.onboardingState))
                }

                is SetCountryResult.ServerError -> {
                    sendEvent(CountrySelectionEvent.OnSetCountryServerError(result.fallbackMessage))
                }

                SetCountryResult.NoInternet -> {
                    sendEvent(CountrySelectionEvent.OnSetCountryNoNetwork)
                }
            }
        }
    }
}
