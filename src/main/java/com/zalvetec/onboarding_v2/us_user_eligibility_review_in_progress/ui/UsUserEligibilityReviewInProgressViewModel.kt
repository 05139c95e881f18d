/*
 * Runs the eligibility review request for the current journey and step, and turns each result the
 * use case emits into a one-off screen event. Nothing happens until the screen calls
 * checkUserEligibilityReview.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.use_case.GetUsUserEligibilityReviewResult
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.use_case.GetUsUserEligibilityReviewUseCase

/**
 * The journey and step arrive as Koin parameters supplied by the caller.
 */
class UsUserEligibilityReviewInProgressViewModel(
    private val getUsUserEligibilityReviewUseCase: GetUsUserEligibilityReviewUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>
) : AndroidDataFlow() {

    fun checkUserEligibilityReview() {
        action {
            // The journey is converted to its API type before the call, while the step is passed
            // unchanged.
            getUsUserEligibilityReviewUseCase(
                JourneyMapper.toApiOnboardingJourneyType(journey),
                step
            ).collect {
                // Each emitted result becomes exactly one event, so a flow that emits several
                // times sends several events in order.
                when (it) {
                    is GetUsUserEligibilityReviewResult.Success -> sendEvent(
                        UsUserEligibilityReviewInProgressEvent.Next(
                            it.onboardingState
                        )
                    )
                    is GetUsUserEligibilityReviewResult.ServerError -> sendEvent(
                        UsUserEligibilityReviewInProgressEvent.ServerError(
                            it.fallbackMessage
                        )
                    )
                    is GetUsUserEligibilityReviewResult.NoInternet -> sendEvent(
                        UsUserEligibilityReviewInProgressEvent.NoInternet
                    )
                }
            }
        }
    }
}
