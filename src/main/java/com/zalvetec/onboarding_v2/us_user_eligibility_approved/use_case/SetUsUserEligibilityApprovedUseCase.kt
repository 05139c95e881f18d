/*
 * Records the user's eligibility as approved through the repository. It maps the navigation
 * journey to its API journey type, passes that with the step to the repository, and converts each
 * repository response into the result of the same name. It keeps no state of its own, and as a
 * suspend operator it is called like a function from a coroutine, such as the view model's action.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.UsUserEligibilityRepository
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.model.UsUserEligibilityResponse

internal class SetUsUserEligibilityApprovedUseCase(
    private val repository: UsUserEligibilityRepository,
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): SetUsUserEligibilityApprovedResult {

        // The repository takes the API journey type rather than the navigation Journey, so this
        // mapping must come before the call.
        val data = JourneyMapper.toApiOnboardingJourneyType(journey)

        return when (val result = repository.setUsUserEligibilityApproved(data, step)) {
            is UsUserEligibilityResponse.Success -> SetUsUserEligibilityApprovedResult.Success(
                onboardingState = result.onboardingState
            )

            is UsUserEligibilityResponse.ServerError -> SetUsUserEligibilityApprovedResult.ServerError(
                fallbackMessage = result.fallbackMessage
            )

            is UsUserEligibilityResponse.NoInternet -> SetUsUserEligibilityApprovedResult.NoInternet
        }
    }
}
