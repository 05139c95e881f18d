/*
 * Drives the last-name onboarding screen. onViewCreated tracks the screen view, shows the keyboard
 * and installs an empty, disabled state that the other two handlers read and update. Each edit
 * stores the text and re-derives isContinueEnabled from a non-blank check. A continue tap tracks
 * the click, hides the keyboard, re-checks the name, wraps the save call in loading events and
 * maps each SetLastNameResult to a matching screen event.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.user_data_last_name.use_case.SetLastNameResult
import com.zalvetec.onboarding_v2.user_data_last_name.use_case.SetLastNameUseCase

import io.uniflow.android.AndroidDataFlow

internal class UserDataLastNameViewModel(
    private val tracker: Track,
    private val setLastName: SetLastNameUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.LastName
) : AndroidDataFlow() {
    fun onViewCreated() {
        action {
            tracker.screenView(
                screenProperty = ScreenProperty.LAST_NAME,
                feature = FeatureProperty.MODULAR_ONBOARDING
            )
            sendEvent(UserDataLastNameEvent.ShowKeyboard)
            // Starting state: continue is disabled because "" is blank.
            setState(UserDataLastNameState("", false))
        }
    }

    fun onNameChanged(name: String) {
        actionOn<UserDataLastNameState> { state ->
            setState(state.copy(name = name, isContinueEnabled = isFirstNameValid(name)))
        }
    }

    fun onContinueClicked() {
        actionOn<UserDataLastNameState> { state ->
            tracker.onClick(
                clickProperty = ClickProperty.LAST_NAME_NEXT,
                feature = FeatureProperty.MODULAR_ONBOARDING
            )
            sendEvent(UserDataLastNameEvent.HideKeyboard)
            // Repeats the enabled check, so a blank name such as "   " never reaches the use case,
            // though the click is already tracked and the keyboard hidden.
            if (!isFirstNameValid(state.name)) return@actionOn

            sendEvent(UserDataLastNameEvent.ShowLoading)
            val result = setLastName(state.name, journey, step)
            // Sent before branching, so every result, success or error, closes the loader.
            sendEvent(UserDataLastNameEvent.HideLoading)
            when (result) {
                SetLastNameResult.Invalid -> sendEvent(UserDataLastNameEvent.Invalid)
                SetLastNameResult.NoInternet -> sendEvent(UserDataLastNameEvent.NoInternet)
                is SetLastNameResult.ServerError -> sendEvent(UserDataLastNameEvent.ServerError(result.fallbackMessage))
                is SetLastNameResult.Success -> sendEvent(UserDataLastNameEvent.Next(result.onboardingState))
            }
        }
    }

    private fun isFirstNameValid(firstName: String) =
        firstName.isNotBlank()
}
