/*
 * Defines the one-off UI events the review-in-progress view model sends, one for each outcome of
 * the eligibility review request.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class UsUserEligibilityReviewInProgressEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UsUserEligibilityReviewInProgressEvent()
    object NoInternet : UsUserEligibilityReviewInProgressEvent()
    /**
     * A null fallbackMessage is passed through unchanged.
     */
    data class ServerError(val fallbackMessage: String?) : UsUserEligibilityReviewInProgressEvent()
}
