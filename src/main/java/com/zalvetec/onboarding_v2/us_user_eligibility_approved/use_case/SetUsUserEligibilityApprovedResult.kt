/*
 * Outcome of the eligibility-approved use case, mirroring the repository response: the new
 * onboarding state on success, or one of two failure kinds.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetUsUserEligibilityApprovedResult {

    data class Success(val onboardingState: OnboardingState) : SetUsUserEligibilityApprovedResult()

    data class ServerError(val fallbackMessage: String?) : SetUsUserEligibilityApprovedResult()

    object NoInternet : SetUsUserEligibilityApprovedResult()
}
