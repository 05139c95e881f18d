package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetCountryResult {
    data class Success(val onboardingState: OnboardingState) : SetCountryResult()

    /**
     * Holds the response's fallbackMessage, which may be null.
     */
    data class ServerError(val fallbackMessage: String?) : SetCountryResult()

    object NoInternet : SetCountryResult()
}
