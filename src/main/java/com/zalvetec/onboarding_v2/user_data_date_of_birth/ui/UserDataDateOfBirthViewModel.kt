/*
 * Drives the date-of-birth onboarding screen by tracking analytics, keeping the typed date in
 * state and turning the submit outcome into screen events. onViewCreated must run first, because
 * it sets the initial state that both actionOn handlers need. Each edit clears any inline error
 * and re-validates the date. Continue validates again, calls the use case with the injected
 * journey and step, and maps each result to exactly one event.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case.SetDateOfBirthResult
import com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case.SetDateOfBirthUseCase
import com.zalvetec.onboarding_v2.user_data_date_of_birth.utils.DateOfBirthValidator
import io.uniflow.android.AndroidDataFlow

class UserDataDateOfBirthViewModel(
    private val tracker: Track,
    private val setDateOfBirth: SetDateOfBirthUseCase,
    private val dateValidator: DateOfBirthValidator,
    private val journey: Journey,
    private val step: OnboardingStep.DateOfBirth
): AndroidDataFlow() {

    /**
     * The date is validated again here rather than relying on isContinueEnabled, so a tap never
     * passes an invalid date to the use case.
     */
    fun onContinueClicked() =
        actionOn<UserDataDateOfBirthState> { state ->
            tracker.onClick(ClickProperty.DATE_OF_BIRTH_NEXT, FeatureProperty.MODULAR_ONBOARDING)
            sendEvent(UserDataDateOfBirthEvent.HideKeyboard)

            if (!dateValidator.validate(state.date)) {
                sendEvent(UserDataDateOfBirthEvent.ShowInlineError(R.string.onboarding_dob_invalid_date))
            } else {
                sendEvent(UserDataDateOfBirthEvent.ShowLoading)
                val result = setDateOfBirth.invoke(state.date, journey, step)
                // Loading is hidden before branching, so the spinner clears on every result,
                // whether it succeeded or failed.
                sendEvent(UserDataDateOfBirthEvent.HideLoading)
                when (result) {
                    is SetDateOfBirthResult.Success -> {
                        sendEvent(UserDataDateOfBirthEvent.Next(result.onboardingState))
                    }
                    is SetDateOfBirthResult.ServerError -> {
                        sendEvent(UserDataDateOfBirthEvent.ServerError(result.fallbackMessage))
                    }
                    SetDateOfBirthResult.NoInternet -> {
                        sendEvent(UserDataDateOfBirthEvent.NoInternet)
                    }
                    // Age rejections from the use case reuse the inline error slot, just as a
                    // malformed date does.
                    SetDateOfBirthResult.Underage -> {
                        sendEvent(UserDataDateOfBirthEvent.ShowInlineError(R.string.onboarding_dob_underage_eighteen))
                    }
                    SetDateOfBirthResult.Overage -> {
                        sendEvent(UserDataDateOfBirthEvent.ShowInlineError(R.string.onboarding_dob_overage_one_twenty))
                    }
                }
            }
        }

    fun onDateChanged(date: String) =
        actionOn<UserDataDateOfBirthState> { state ->
            sendEvent(UserDataDateOfBirthEvent.ClearInlineError)
            // Stores the new text and recomputes the flag from it in the same copy, so the flag
            // always matches the stored date.
            setState(state.copy(date = date, isContinueEnabled = dateValidator.validate(date)))
        }

    fun onViewCreated() =
        action {
            tracker.screenView(ScreenProperty.DATE_OF_BIRTH, FeatureProperty.MODULAR_ONBOARDING)
            sendEvent(UserDataDateOfBirthEvent.ShowKeyboard)
            // Resets the form to an empty, disabled state each time the view is created.
            setState(UserDataDateOfBirthState(date = "", isContinueEnabled = false))
        }
}
