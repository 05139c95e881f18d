/*
 * One-shot events the personal-details view model sends to the screen. They cover loading and
 * keyboard toggles, the date picker, navigation to citizenship selection or to the next step with
 * a new onboarding state, and error messages given as string resource ids.
 */
package com.zalvetec.onboarding_v2.user_data_personal_information.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class UserDataPersonalInfoEvent : UIEvent() {
    data class Success(
        val onboardingState: OnboardingState
    ) : UserDataPersonalInfoEvent()

    /**
     * actionLabel defaults to null and retryAction to an empty lambda, so an error built from text
     * alone still carries a callable retry.
     */
    data class GenericError(
        @StringRes val text: Int,
        @StringRes val actionLabel: Int? = null,
        val retryAction: () -> Unit = {}
    ) : UserDataPersonalInfoEvent()

    object NoInternet : UserDataPersonalInfoEvent()
    object ShowLoading : UserDataPersonalInfoEvent()
    object HideLoading : UserDataPersonalInfoEvent()
    object ShowDatePicker : UserDataPersonalInfoEvent()
    data class Next(
        val onboardingState: OnboardingState
    ) : UserDataPersonalInfoEvent()

    data class NavigateToCitizenshipSelection(
        val citizenship: String?
    ) : UserDataPersonalInfoEvent()

    object ShowKeyboard : UserDataPersonalInfoEvent()
    object HideKeyboard : UserDataPersonalInfoEvent()
}
