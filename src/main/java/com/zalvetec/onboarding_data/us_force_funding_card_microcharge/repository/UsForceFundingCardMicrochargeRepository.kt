/*
 * Repository contract for the microcharge onboarding step. Both suspend calls take the journey and
 * the current step, and return a sealed result of no internet, server error or success for callers
 * to branch on.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsForceFundingSourceMicrochargeResponse
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsGetFundingCardIdResponse

interface UsForceFundingCardMicrochargeRepository {
    suspend fun forceFundingCardMicrocharge(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): UsForceFundingSourceMicrochargeResponse

    /**
     * This call is independent of forceFundingCardMicrocharge, and no call order is enforced at
     * this layer.
     */
    suspend fun getFundingCardId(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): UsGetFundingCardIdResponse
}
