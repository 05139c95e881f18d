/*
 * Sealed outcome of setting the country. It mirrors the state-fetch result, but success returns
 * the resulting OnboardingState instead of a list.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetCountryResponse {

    data class Success(
        val onboardingState: OnboardingState
    ) : SetCountryResponse() {
        override fun toString(): String {
            return "Success(onboardingState=$onboardingState)"
        }
    }

    data class ServerError(
        val fallbackMessage: String?
    ) : SetCountryResponse() {
        override fun toString(): String {
            return "ServerError(fallbackMessage=$fallbackMessage)"
        }
    }

    /**
     * A singleton object, so it carries no data and compares by identity.
     */
    object NoInternet : SetCountryResponse()
}
