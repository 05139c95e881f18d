package com.zalvetec.onboarding_data.us_credit_success.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * A sealed class representing the result of a credit success check operation.
 * It can be inspected using exhaustive when statements to handle all possible outcomes.
 */
sealed class UsCreditSuccessResponse {
    data class Success(
        val onboardingState: OnboardingState
    ) : UsCreditSuccessResponse()

    /**
     * fallbackMessage can be null, so callers must supply their own text.
     */
    data class ServerError(val fallbackMessage: String?) : UsCreditSuccessResponse()
    /**
     * A singleton that carries no data.
     */
    object NoInternet : UsCreditSuccessResponse()

}
