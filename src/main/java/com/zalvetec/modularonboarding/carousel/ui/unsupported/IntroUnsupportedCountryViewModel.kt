/*
 * Drives the screen for an unsupported country: onAction routes each intent to an action that
 * looks a country up through the use case and either sets a Loaded state or sends a navigation
 * event. State starts at Init and only the setup intent replaces it, so back, change-country and
 * update intents act only once a Loaded state exists.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

import androidx.lifecycle.SavedStateHandle

import com.zalvetec.modularonboarding.carousel.api.usecase.GetCountryUseCase

import io.uniflow.android.AndroidDataFlow

internal class IntroUnsupportedCountryViewModel(
    private val getCountryUseCase: GetCountryUseCase,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
    IntroUnsupportedCountryState.Init,
    savedStateHandle
) {

    /**
     * Sends the code of the country held in state, which is the setup country or the last
     * unavailable pick.
     */
    private fun onNavigateBack() = actionOn<IntroUnsupportedCountryState.Loaded> { loaded ->
        sendEvent(IntroUnsupportedCountryEvent.NavigateBack(loaded.country.iso2Code))
    }

    private fun onNavigateToChangeCountry() = actionOn<IntroUnsupportedCountryState.Loaded> { loaded ->
        sendEvent(IntroUnsupportedCountryEvent.OpenCountryPicker(loaded.country.iso2Code))
    }

    private fun onSetupUnsupportedIntro(iso2Code: String) = action {
        val country = getCountryUseCase.invoke(iso2Code)
        setState(
            IntroUnsupportedCountryState.Loaded(
                country = country
            )
        )
    }

    /**
     * A Loaded state must already exist but its content isn't read; the new code is looked up
     * afresh and, if available, returned via NavigateBack with state left as is.
     */
    private fun onUpdateCountry(iso2Code: String) = actionOn<IntroUnsupportedCountryState.Loaded> {
        val selectedCountry = getCountryUseCase.invoke(iso2Code)

        if (selectedCountry.isAvailable) {
            // Country is available, navigate back with the selected country
            sendEvent(IntroUnsupportedCountryEvent.NavigateBack(iso2Code))
        } else {
            // Country is still not available, show the updated country
            setState(
                IntroUnsupportedCountryState.Loaded(
                    country = selectedCountry
                )
            )
        }
    }

    fun onAction(intent: IntroUnsupportedCountryIntent) {
        when (intent) {
            is IntroUnsupportedCountryIntent.SetupUnsupportedIntro -> onSetupUnsupportedIntro(intent.iso2Code)
            is IntroUnsupportedCountryIntent.NavigateBack -> onNavigateBack()
            is IntroUnsupportedCountryIntent.NavigateToChangeCountry -> onNavigateToChangeCountry()
            is IntroUnsupportedCountryIntent.UpdateCountry -> onUpdateCountry(intent.iso2Code)
        }
    }
}
