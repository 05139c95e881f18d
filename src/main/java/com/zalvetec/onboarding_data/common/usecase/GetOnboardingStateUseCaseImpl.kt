/*
 * Fetches the onboarding state by calling getState with the step's endpoint, the journey's
 * apiValue and the initial parameters, then maps the JSON answer into an OnboardingState for that
 * journey. retrofitApiCall decides which of three handlers runs. Unlike the change use case, no
 * error body is read, so every failure collapses into Generic and only a lack of connection is
 * told apart as NoInternet.
 */
package com.zalvetec.onboarding_data.common.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.service.OnboardingService
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint

class GetOnboardingStateUseCaseImpl(
    private val onboardingService: OnboardingService,
    private val onboardingStateMapper: OnboardingStateJsonMapper,
) : GetOnboardingStateUseCase {
    override suspend fun invoke(
        step: OnboardingStep<out Payload>?,
        journeyTypeData: JourneyTypeData,
        initialParams: Map<String, String>,
    ): GetOnboardingStateUseCase.Result {
        return retrofitApiCall(
            {
                // step may be null here, which toOnboardingEndpoint accepts as a nullable
                // receiver; initialParams defaults to an empty map in the interface.
                onboardingService.getState(
                    step.toOnboardingEndpoint(), journeyTypeData.apiValue, initialParams
                )
            },
            success = { jsonResponse ->
                GetOnboardingStateUseCase.Result.Success(
                    onboardingStateMapper.map(
                        jsonResponse,
                        journeyTypeData
                    )
                )
            },
            failure = { _, _ ->
                GetOnboardingStateUseCase.Result.Error.Generic
            },
            noInternet = {
                GetOnboardingStateUseCase.Result.Error.NoInternet
            }
        )
    }
}
