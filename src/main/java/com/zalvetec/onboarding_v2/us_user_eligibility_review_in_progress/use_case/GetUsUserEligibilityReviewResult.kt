/*
 * Results the eligibility review use case emits, at most one per call: no connection, a server
 * error, or success with the onboarding state.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetUsUserEligibilityReviewResult {
    object NoInternet : GetUsUserEligibilityReviewResult()
    /**
     * The use case sets fallbackMessage to null when it catches a thrown error.
     */
    data class ServerError(val fallbackMessage: String?) : GetUsUserEligibilityReviewResult()
    data class Success(val onboardingState: OnboardingState) : GetUsUserEligibilityReviewResult()
}
