/*
 * Declares a data source with two suspending calls for the forced funding card microcharge step:
 * one fetches the funding card id, the other triggers the microcharge. Both take the journey and
 * an optional step.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsForceFundingSourceMicrochargeResponse
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsGetFundingCardIdResponse

interface UsForceFundingCardMicrochargeDataSource {
    suspend fun getFundingCardId(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ): UsGetFundingCardIdResponse

    /**
     * Unlike the credit success check, each result here comes back as a single value rather than a
     * Flow.
     */
    suspend fun forceFundingCardMicrocharge(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ): UsForceFundingSourceMicrochargeResponse
}
