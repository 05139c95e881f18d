/*
 * Fetches the next onboarding step from the data source and turns the raw response into an
 * OnboardingState. The step becomes an endpoint and the journey becomes its API type value, and
 * both are sent in the data source request. retrofitApiCall runs that request and passes the
 * outcome to one of the success, failure or no-internet handlers. Only the success handler yields
 * state; the other two outcomes both become Error.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.use_case

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.us_welcome_beta.data.UsWelcomeToBetaDataSource

internal class GetUsWelcomeToBetaNextStepImpl(
    private val dataSource: UsWelcomeToBetaDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : GetUsWelcomeToBetaNextStep {

    override suspend fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse {
        return retrofitApiCall(
            call = {
                val onboardingEndpoint = step.toOnboardingEndpoint()
                val onboardingStepListType =
                    JourneyMapper.toApiOnboardingJourneyType(journey).apiValue
                dataSource.getNextStep(onboardingEndpoint, onboardingStepListType)
            },
            success = {
                GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse.Success(
                    onboardingStateJsonMapper.map(
                        it,
                        JourneyMapper.toApiOnboardingJourneyType(journey),
                    ),
                )
            },
            failure = { message, code ->
                GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse.Error
            },
            noInternet = {
                GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse.Error
            },
        )
    }
}
