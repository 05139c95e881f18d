/*
 * Sends two onboarding requests for the US funding card microcharge flow and turns each outcome
 * into a response type. Both methods build the endpoint from the optional step with
 * toOnboardingEndpoint and pass the journey's apiValue. Each then hands the call to
 * retrofitApiCall, whose success, failure and noInternet lambdas pick the matching case. Failure
 * details are ignored, so every failure becomes ServerError.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.UsForceFundingCardMicrochargeDataSource
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.service.UsForceFundingSourceMicrochargeService
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsForceFundingSourceMicrochargeResponse
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model.UsGetFundingCardIdResponse

internal class UsForceFundingCardMicrochargeRemoteDataSource(
    private val service: UsForceFundingSourceMicrochargeService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : UsForceFundingCardMicrochargeDataSource {

    override suspend fun forceFundingCardMicrocharge(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?,
    ): UsForceFundingSourceMicrochargeResponse = retrofitApiCall(
        call = { service.forceFundingCardMicrocharge(step.toOnboardingEndpoint(), journey.apiValue) },
        success = { response ->
            UsForceFundingSourceMicrochargeResponse.Success(onboardingStateJsonMapper.map(response, journey))
        },
        failure = { _, _ -> UsForceFundingSourceMicrochargeResponse.ServerError },
        noInternet = { UsForceFundingSourceMicrochargeResponse.NoInternet },
    )

    override suspend fun getFundingCardId(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?,
    ): UsGetFundingCardIdResponse = retrofitApiCall(
        call = { service.getFundingCardId(step.toOnboardingEndpoint(), journey.apiValue) },
        success = { response ->
            UsGetFundingCardIdResponse.Success(response.payload?.cardId)
        },
        failure = { _, _ -> UsGetFundingCardIdResponse.ServerError },
        noInternet = { UsGetFundingCardIdResponse.NoInternet },
    )
}
