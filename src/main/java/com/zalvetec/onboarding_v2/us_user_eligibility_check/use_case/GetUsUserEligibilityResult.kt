/*
 * Outcomes emitted by the eligibility use case: a settled onboarding state, a server error with
 * optional message, or no connection.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetUsUserEligibilityResult {

    data class Success(val onboardingState: OnboardingState) : GetUsUserEligibilityResult()

    data class ServerError(val fallbackMessage: String?) : GetUsUserEligibilityResult()

    object NoInternet : GetUsUserEligibilityResult()
}
