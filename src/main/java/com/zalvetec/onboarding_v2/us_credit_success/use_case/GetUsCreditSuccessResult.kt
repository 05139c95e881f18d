/*
 * Three outcomes of the US credit success check, each mapped from one repository response type.
 */
package com.zalvetec.onboarding_v2.us_credit_success.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetUsCreditSuccessResult {

    data class Success(val onboardingState: OnboardingState) : GetUsCreditSuccessResult()

    object NoInternet : GetUsCreditSuccessResult()

    /**
     * Carries the repository's message unchanged; it may be null.
     */
    data class ServerError(val fallbackMessage: String?) : GetUsCreditSuccessResult()
}
