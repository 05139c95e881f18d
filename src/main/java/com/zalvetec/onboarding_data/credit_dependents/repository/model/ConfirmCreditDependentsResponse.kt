/*
 * Models the outcome of confirming dependents: the next onboarding state on success, a missing
 * connection, or a server error.
 */
package com.zalvetec.onboarding_data.credit_dependents.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditDependentsResponse {
    data class Success(val next: OnboardingState) : ConfirmCreditDependentsResponse()
    object NoInternet : ConfirmCreditDependentsResponse()
    /**
     * message is nullable, so display code needs a fallback.
     */
    data class ServerError(val message: String?) : ConfirmCreditDependentsResponse()
}
