/*
 * Loads the text payload for a step. The step becomes an endpoint and the journey becomes its API
 * type value, and retrofitApiCall calls the data source with both. The payload's title, body and
 * button text are then copied into Success. Unlike the next-step use case, this one uses no state
 * mapper, so only those three strings reach the caller.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.use_case

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.us_welcome_beta.data.UsWelcomeToBetaDataSource

internal class GetUsWelcomeToBetaPayloadImpl(
    private val dataSource: UsWelcomeToBetaDataSource,
) : GetUsWelcomeToBetaPayload {

    override suspend fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse {
        return retrofitApiCall(
            call = {
                val onboardingEndpoint = step.toOnboardingEndpoint()
                val onboardingStepListType =
                    JourneyMapper.toApiOnboardingJourneyType(journey).apiValue
                dataSource.getPayload(onboardingEndpoint, onboardingStepListType)
            },
            success = {
                GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse.Success(
                    it.payload.title,
                    it.payload.body,
                    it.payload.buttonText,
                )
            },
            failure = { message, code ->
                GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse.Error
            },
            noInternet = {
                GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse.Error
            },
        )
    }
}
