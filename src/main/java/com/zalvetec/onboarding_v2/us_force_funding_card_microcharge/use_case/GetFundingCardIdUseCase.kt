/*
 * Asks the repository for the user's funding card id and turns its response into a
 * GetFundingCardIdResult, so callers never handle the data-layer response type. The journey is
 * first converted to its API journey type, and the step is passed through unchanged.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.UsForceFundingCardMicrochargeRepository
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsGetFundingCardIdResponse

class GetFundingCardIdUseCase(
    private val repository: UsForceFundingCardMicrochargeRepository
) {

    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetFundingCardIdResult {
        with(
            repository.getFundingCardId(
                JourneyMapper.toApiOnboardingJourneyType(journey),
                step
            )
        ) {
            // Each response case maps to exactly one result case, and Success keeps its cardId as
            // it is, so a null id stays null.
            return when (this) {
                is UsGetFundingCardIdResponse.NoInternet -> GetFundingCardIdResult.NoInternet
                is UsGetFundingCardIdResponse.ServerError -> GetFundingCardIdResult.ServerError
                is UsGetFundingCardIdResponse.Success -> GetFundingCardIdResult.Success(cardId = cardId)
            }
        }
    }
}
