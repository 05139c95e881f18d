/*
 * The possible outcomes of selecting providers: success carries the next onboarding state, and
 * failure is either no connection or a server error with a code and a nullable message.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SelectAispProviderSelectorResult {
    data class Success(val next: OnboardingState) : SelectAispProviderSelectorResult()

    object NoInternet : SelectAispProviderSelectorResult()

    data class ServerError(val code: Int, val message: String?) : SelectAispProviderSelectorResult()
}
