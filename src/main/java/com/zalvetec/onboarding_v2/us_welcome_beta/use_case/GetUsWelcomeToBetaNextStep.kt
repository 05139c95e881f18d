/*
 * Declares how to fetch the onboarding step that follows a given step in a journey, giving back
 * either the resulting onboarding state or an error.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.use_case

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

interface GetUsWelcomeToBetaNextStep {

    sealed class UsWelcomeToBetaNextStepResponse {
        data class Success(val onboardingState: OnboardingState) :
            UsWelcomeToBetaNextStepResponse()

        /**
         * Error carries no detail, so callers cannot tell why the request failed.
         */
        object Error : UsWelcomeToBetaNextStepResponse()
    }

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): UsWelcomeToBetaNextStepResponse
}
