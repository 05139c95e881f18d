/*
 * Models three outcomes of confirming employment status: an onboarding state, a server error with
 * an optional message, or no connectivity.
 */
package com.zalvetec.onboarding_data.credit_employment_status.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditEmploymentStatusResponse {
    data class Success(val details: OnboardingState) : ConfirmCreditEmploymentStatusResponse()
    data class ServerError(val fallbackMessage: String?) : ConfirmCreditEmploymentStatusResponse()
    object NoInternet : ConfirmCreditEmploymentStatusResponse()
}
