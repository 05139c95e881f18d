/*
 * Outcome of submitting a provider: on success it carries the next onboarding state, otherwise a
 * server error code and message, or no connection.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SelectAispProviderSelectorResponse {
    data class Success(val next: OnboardingState) : SelectAispProviderSelectorResponse()
    data class ServerError(val code: Int, val message: String?) : SelectAispProviderSelectorResponse()
    object NoInternet : SelectAispProviderSelectorResponse()
}
