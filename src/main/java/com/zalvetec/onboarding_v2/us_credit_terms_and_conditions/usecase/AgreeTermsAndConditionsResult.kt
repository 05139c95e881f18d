/*
 * Sealed outcome of agreeing to the terms: success carries the updated onboarding state, a server
 * error carries an optional fallback message, and no-internet carries nothing.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class AgreeTermsAndConditionsResult {
    data class Success(val onboardingState: OnboardingState) : AgreeTermsAndConditionsResult()
    data class ServerError(val fallbackMessage: String?) : AgreeTermsAndConditionsResult()
    object NoInternet : AgreeTermsAndConditionsResult()
}
