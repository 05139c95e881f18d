/*
 * Defines the one-shot events the date-of-birth screen receives: navigation carrying the new
 * onboarding state, showing and clearing inline errors, loading and keyboard toggles, and server
 * or connectivity failures.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class UserDataDateOfBirthEvent: UIEvent() {
    data class Next(val onboardingState: OnboardingState): UserDataDateOfBirthEvent()

    object ClearInlineError: UserDataDateOfBirthEvent()
    /**
     * Carries a string resource id, so the screen resolves the message text itself.
     */
    internal data class ShowInlineError(@StringRes val errorRes: Int): UserDataDateOfBirthEvent()

    object ShowLoading: UserDataDateOfBirthEvent()
    internal object HideLoading: UserDataDateOfBirthEvent()

    object ShowKeyboard: UserDataDateOfBirthEvent()
    internal object HideKeyboard: UserDataDateOfBirthEvent()

    internal data class ServerError(val fallbackMessage: String?) : UserDataDateOfBirthEvent()
    internal object NoInternet : UserDataDateOfBirthEvent()
}
