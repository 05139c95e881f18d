/*
 * Possible outcomes of submitting a last name: a new onboarding state, a rejected name, no
 * connection, or a server error with an optional message.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetLastNameResponse {
    data class Success(val onboardingState: OnboardingState) : SetLastNameResponse()
    object Invalid : SetLastNameResponse()
    object NoInternet : SetLastNameResponse()
    data class ServerError(val fallbackMessage: String?) : SetLastNameResponse()
}
