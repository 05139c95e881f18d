/*
 * One-shot UI events the last-name screen emits besides its state: loading and keyboard toggles,
 * moving on with the updated onboarding state, and the failure outcomes of saving the name.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

internal sealed class UserDataLastNameEvent : UIEvent() {
    object ShowLoading : UserDataLastNameEvent()
    object HideLoading : UserDataLastNameEvent()

    object HideKeyboard : UserDataLastNameEvent()
    object ShowKeyboard : UserDataLastNameEvent()

    data class Next(val onboardingState: OnboardingState) : UserDataLastNameEvent()

    /**
     * fallbackError may be null; the view model fills it from the use case's fallbackMessage.
     */
    data class ServerError(val fallbackError: String?) : UserDataLastNameEvent()
    object NoInternet : UserDataLastNameEvent()
    object Invalid : UserDataLastNameEvent()
}
