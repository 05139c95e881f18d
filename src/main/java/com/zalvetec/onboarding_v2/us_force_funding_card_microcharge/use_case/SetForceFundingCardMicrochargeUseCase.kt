/*
 * Triggers the forced funding card microcharge through the repository and turns its response into
 * a SetForceFundingCardMicrochargeResult for callers. The journey is first mapped to its API
 * journey type, and the step is forwarded as given.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.UsForceFundingCardMicrochargeRepository
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsForceFundingSourceMicrochargeResponse

class SetForceFundingCardMicrochargeUseCase(
    private val repository: UsForceFundingCardMicrochargeRepository
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): SetForceFundingCardMicrochargeResult {
        // The with block makes the response the receiver, so the when below checks its type and
        // reads onboardingState straight from it.
        with(
            repository.forceFundingCardMicrocharge(
                JourneyMapper.toApiOnboardingJourneyType(journey),
                step
            )
        ) {
            return when (this) {
                is UsForceFundingSourceMicrochargeResponse.Success -> {
                    // Only the success case carries data: the onboarding state returned for this
                    // step is passed on to the caller.
                    SetForceFundingCardMicrochargeResult.Success(onboardingState)
                }
                is UsForceFundingSourceMicrochargeResponse.ServerError -> {
                    SetForceFundingCardMicrochargeResult.ServerError
                }
                is UsForceFundingSourceMicrochargeResponse.NoInternet -> {
                    SetForceFundingCardMicrochargeResult.NoInternet
                }
            }
        }
    }
}
