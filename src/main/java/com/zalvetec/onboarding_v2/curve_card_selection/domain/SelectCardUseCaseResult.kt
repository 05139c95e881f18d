/*
 * Closed set of outcomes for the card selection call, so callers can handle every case in a when.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.domain

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SelectCardUseCaseResult {
    data class Success(
        val onboardingState: OnboardingState
    ) : SelectCardUseCaseResult()

    object NoNetworkError : SelectCardUseCaseResult()

    /**
     * The error field holds the server message when the error body parsed, otherwise null.
     */
    data class GenericError(
        val error: String?
    ) : SelectCardUseCaseResult()
}
