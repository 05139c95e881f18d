/*
 * Repository implementation that forwards each call unchanged to the injected data source. It adds
 * no caching, retries or mapping, so every result type, including NoInternet and ServerError,
 * comes straight from the data source.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.UsForceFundingCardMicrochargeDataSource
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsForceFundingSourceMicrochargeResponse
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsGetFundingCardIdResponse

class UsForceFundingSourceMicrochargeRepositoryImpl(
    private val dataSource: UsForceFundingCardMicrochargeDataSource,
) : UsForceFundingCardMicrochargeRepository {

    /**
     * With the Koin wiring, dataSource is the remote implementation, so this call and
     * getFundingCardId both end at the Retrofit service.
     */
    override suspend fun forceFundingCardMicrocharge(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): UsForceFundingSourceMicrochargeResponse = dataSource.forceFundingCardMicrocharge(journey, step)

    override suspend fun getFundingCardId(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): UsGetFundingCardIdResponse = dataSource.getFundingCardId(journey, step)
}
