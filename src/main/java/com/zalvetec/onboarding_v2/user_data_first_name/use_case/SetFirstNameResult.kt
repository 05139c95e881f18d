/*
 * Possible outcomes of submitting a first name: success carrying the new onboarding state, no
 * internet, invalid input, or a server error with an optional message.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetFirstNameResult {
    data class Success(val onboardingState: OnboardingState) : SetFirstNameResult()
    object NoInternet : SetFirstNameResult()
    object Invalid : SetFirstNameResult()
    data class ServerError(val fallbackMessage: String?) : SetFirstNameResult()
}
