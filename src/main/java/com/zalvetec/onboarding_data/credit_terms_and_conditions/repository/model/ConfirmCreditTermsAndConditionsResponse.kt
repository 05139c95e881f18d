/*
 * Result of confirming credit terms. Success carries the new onboarding state; NoInternet and
 * ServerError are singletons that carry no data.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditTermsAndConditionsResponse {
    data class Success(
        val onboardingState: OnboardingState
    ) : ConfirmCreditTermsAndConditionsResponse()

    object NoInternet : ConfirmCreditTermsAndConditionsResponse()

    object ServerError : ConfirmCreditTermsAndConditionsResponse()
}
