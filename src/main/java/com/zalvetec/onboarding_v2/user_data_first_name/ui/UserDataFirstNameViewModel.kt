/*
 * Runs the first-name onboarding screen. It creates an empty state, checks the name again on each
 * edit, and on Continue submits it through the use case and turns the result into one-shot events.
 * onViewCreated must run first, because the other actions only act on an existing
 * UserDataFirstNameState.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.user_data_first_name.use_case.SetFirstNameResult
import com.zalvetec.onboarding_v2.user_data_first_name.use_case.SetFirstNameUseCase

import io.uniflow.android.AndroidDataFlow

class UserDataFirstNameViewModel(
    private val tracker: Track,
    private val setFirstName: SetFirstNameUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.FirstName
) : AndroidDataFlow() {

    fun onViewCreated() = action {
        tracker.screenView(ScreenProperty.FIRST_NAME, FeatureProperty.MODULAR_ONBOARDING)
        sendEvent(UserDataFirstNameEvent.ShowKeyboard)
        // With an empty name, Continue stays disabled until onNameChanged sees a non-blank entry.
        setState(UserDataFirstNameState("", false))
    }

    fun onNameChanged(name: String) = actionOn<UserDataFirstNameState> { state ->
        setState(state.copy(name = name, isContinueEnabled = isFirstNameValid(name)))
    }

    fun onContinueClicked() = actionOn<UserDataFirstNameState> { state ->
        tracker.onClick(ClickProperty.FIRST_NAME_NEXT, FeatureProperty.MODULAR_ONBOARDING)
        sendEvent(UserDataFirstNameEvent.HideKeyboard)
        // A blank name such as "   " stops here, after the click was tracked and the keyboard
        // hidden, so no loading appears.
        if (!isFirstNameValid(state.name)) return@actionOn

        sendEvent(UserDataFirstNameEvent.ShowLoading)
        val result = setFirstName(state.name, journey, step)

        // Hiding loading before the branch clears it for every outcome, success or failure.
        sendEvent(UserDataFirstNameEvent.HideLoading)
        when (result) {
            is SetFirstNameResult.Success -> sendEvent(UserDataFirstNameEvent.Next(result.onboardingState))
            is SetFirstNameResult.ServerError -> sendEvent(UserDataFirstNameEvent.ServerError(result.fallbackMessage))
            SetFirstNameResult.NoInternet -> sendEvent(UserDataFirstNameEvent.NoInternet)
            SetFirstNameResult.Invalid -> sendEvent(UserDataFirstNameEvent.Invalid)
        }
    }

    /**
     * Only checks for blankness: " Al" passes and is submitted untrimmed.
     */
    private fun isFirstNameValid(firstName: String): Boolean {
        return firstName.isNotBlank()
    }
}
