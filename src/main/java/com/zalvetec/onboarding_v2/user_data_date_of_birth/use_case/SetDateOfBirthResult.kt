/*
 * Lists every outcome of submitting a date of birth: success carrying the next onboarding state,
 * Underage, Overage, a server error with an optional message, or no connection.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetDateOfBirthResult {
    data class Success(val onboardingState: OnboardingState) : SetDateOfBirthResult()
    object Underage : SetDateOfBirthResult()
    object Overage : SetDateOfBirthResult()
    data class ServerError(val fallbackMessage: String?) : SetDateOfBirthResult()
    object NoInternet : SetDateOfBirthResult()
}
