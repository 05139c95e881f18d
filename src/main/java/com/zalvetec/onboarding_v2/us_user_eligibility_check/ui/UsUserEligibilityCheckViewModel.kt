/*
 * Converts the journey to its API type and runs the eligibility use case with it and the step.
 * Each result the use case emits becomes one UI event for the fragment. Every call starts a new
 * action, and the fragment calls it on view creation and on each retry.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check.ui

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_user_eligibility_check.use_case.GetUsUserEligibilityResult
import com.zalvetec.onboarding_v2.us_user_eligibility_check.use_case.GetUsUserEligibilityUseCase
import io.uniflow.android.AndroidDataFlow

class UsUserEligibilityCheckViewModel(
    private val getUsUserEligibilityUseCase: GetUsUserEligibilityUseCase,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
) : AndroidDataFlow() {

    fun checkUserEligibility() {
        action {
            getUsUserEligibilityUseCase(
                JourneyMapper.toApiOnboardingJourneyType(journey),
                step
            ).collect { result ->
                when (result) {
                    is GetUsUserEligibilityResult.Success -> {
                        sendEvent(UsUserEligibilityCheckEvent.Next(result.onboardingState))
                    }
                    is GetUsUserEligibilityResult.NoInternet -> {
                        sendEvent(UsUserEligibilityCheckEvent.NoInternet)
                    }
                    is GetUsUserEligibilityResult.ServerError -> {
                        // The server's fallback message is passed on unchanged and may be null.
                        sendEvent(UsUserEligibilityCheckEvent.ServerError(result.fallbackMessage))
                    }
                }
            }
        }
    }
}
