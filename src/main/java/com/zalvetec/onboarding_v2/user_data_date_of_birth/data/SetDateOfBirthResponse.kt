/*
 * Outcomes of a date-of-birth submission: Success holds the next onboarding state, and ServerError
 * holds the server's message, or null when the error body was unreadable.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetDateOfBirthResponse {
    data class Success(
        val next: OnboardingState,
    ) : SetDateOfBirthResponse()
    object Underage : SetDateOfBirthResponse()
    object Overage : SetDateOfBirthResponse()
    data class ServerError(
        val fallbackMessage: String?,
    ) : SetDateOfBirthResponse()
    object NoInternet : SetDateOfBirthResponse()
}
