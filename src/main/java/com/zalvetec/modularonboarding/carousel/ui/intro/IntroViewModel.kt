/*
 * Drives the onboarding intro screen as a state flow that starts in Init and becomes Loaded once a
 * country is resolved. The view sends intents through onAction, which routes each one to an
 * action. SetupIntro must come first, because the navigation and update actions only act on a
 * Loaded state. Each navigation action reads the country from that state, sends a one-off event to
 * the view and records an analytics tap.
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.OnboardingIntroEvents
import com.zalvetec.modularonboarding.carousel.api.usecase.GetCountryUseCase
import io.uniflow.android.AndroidDataFlow

class IntroViewModel(
    private val getCountryUseCase: GetCountryUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    savedStateHandle: SavedStateHandle
) : AndroidDataFlow(IntroState.Init, savedStateHandle) {

    init {
        // Recorded once per ViewModel instance, at construction, before any intent is handled.
        trackCurveEventUseCase.invoke(OnboardingIntroEvents.onboardingIntroScreenView)
    }

    private fun onNavigateToAuth() = actionOn<IntroState.Loaded> { with(it) {
        sendEvent(IntroEvent.OpenAuth(country.iso2Code))
        trackCurveEventUseCase.invoke(OnboardingIntroEvents.continueTapEvent)
    } }

    private fun onNavigateToCarousel() = actionOn<IntroState.Loaded> { with(it) {
        sendEvent(IntroEvent.OpenCarousel(country.iso2Code))
        trackCurveEventUseCase.invoke(OnboardingIntroEvents.learnMoreTapEvent)
    } }

    private fun onNavigateToChangeCountry() = actionOn<IntroState.Loaded> { with(it) {
        sendEvent(IntroEvent.OpenCountryPicker(country))
        trackCurveEventUseCase.invoke(OnboardingIntroEvents.changeCountryTapEvent)
    } }

    /**
     * Uses action rather than actionOn<IntroState.Loaded> because this is where the first Loaded
     * state is set.
     */
    private fun onSetupIntro(country: String) = action {
        val countryLocal = getCountryUseCase(country)
        // Loaded is set even for an unavailable country, so later intents still have a state to
        // act on; the unsupported-country event is sent after it.
        setState(IntroState.Loaded(countryLocal))

        if (!countryLocal.isAvailable) {
            sendEvent(IntroEvent.OpenUnsupportedCountry(countryLocal.iso2Code))
        }
    }

    private fun onUpdateCountry(iso2Code: String) = actionOn<IntroState.Loaded> { with(it) {
        val countryLocal = getCountryUseCase(iso2Code)

        // Unlike setup, an unavailable pick keeps the previous country in state and only reports
        // the requested code.
        if (countryLocal.isAvailable) {
            setState(IntroState.Loaded(countryLocal))
        } else {
            sendEvent(IntroEvent.OpenUnsupportedCountry(iso2Code))
        }
    } }

    fun onAction(intent: IntroIntent) {
        when (intent) {
            is IntroIntent.NavigateToAuth -> onNavigateToAuth()
            is IntroIntent.NavigateToCarousel -> onNavigateToCarousel()
            is IntroIntent.NavigateToChangeCountry -> onNavigateToChangeCountry()
            is IntroIntent.UpdateCountry -> onUpdateCountry(intent.iso2Code)
            is IntroIntent.SetupIntro -> onSetupIntro(intent.country)
        }
    }
}
