/*
 * Outcomes of a first-name submission: a mapped onboarding state, a rejected name, no
 * connectivity, or a server error.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetFirstNameResponse {

    data class Success(val onboardingState: OnboardingState) : SetFirstNameResponse()

    object Invalid : SetFirstNameResponse()

    object NoInternet : SetFirstNameResponse()

    data class ServerError(val fallbackMessage: String?) : SetFirstNameResponse()
}
