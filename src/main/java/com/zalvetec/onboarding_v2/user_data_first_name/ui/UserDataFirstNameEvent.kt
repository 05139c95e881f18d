/*
 * One-shot signals the first-name view model sends to its view, apart from the screen state,
 * covering keyboard, loading, moving on and failures.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UserDataFirstNameEvent : UIEvent() {
    object ShowKeyboard : UserDataFirstNameEvent()
    object HideKeyboard : UserDataFirstNameEvent()
    object ShowLoading : UserDataFirstNameEvent()
    object HideLoading : UserDataFirstNameEvent()
    data class Next(val onboardingState: OnboardingState) : UserDataFirstNameEvent()
    /**
     * Carries the use case's fallback message unchanged, so it may be null.
     */
    data class ServerError(val fallbackMessage: String?) : UserDataFirstNameEvent()
    object NoInternet : UserDataFirstNameEvent()
    object Invalid : UserDataFirstNameEvent()
}
