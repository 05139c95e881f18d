/*
 * Three outcomes of continuing as a customer: a new onboarding state, no connection, or a server
 * error with an optional fallback message.
 */
package com.zalvetec.onboarding_v2.kyb_failed.data.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ContinueAsCustomerResponse {
    data class Success(val onboardingState: OnboardingState) : ContinueAsCustomerResponse()
    object NoInternet : ContinueAsCustomerResponse()
    data class ServerError(val fallbackMessage: String?) : ContinueAsCustomerResponse()
}
