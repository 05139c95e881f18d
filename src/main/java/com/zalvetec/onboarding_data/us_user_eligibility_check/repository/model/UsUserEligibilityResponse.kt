/*
 * Result of a US user eligibility check: the new onboarding state, a server error with an optional
 * message, or no network.
 */
package com.zalvetec.onboarding_data.us_user_eligibility_check.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UsUserEligibilityResponse {
    data class Success(val onboardingState: OnboardingState) : UsUserEligibilityResponse()
    data class ServerError(val fallbackMessage: String?) : UsUserEligibilityResponse()
    object NoInternet : UsUserEligibilityResponse()
}
