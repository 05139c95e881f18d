/*
 * Sealed result of agreeing to terms: success with the updated onboarding state, a server error
 * with optional message, or no internet.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class AgreeTermsAndConditionsResponse {
    data class Success(val onboardingState: OnboardingState) : AgreeTermsAndConditionsResponse()
    data class ServerError(val fallbackMessage: String?) : AgreeTermsAndConditionsResponse()
    object NoInternet : AgreeTermsAndConditionsResponse()
}
