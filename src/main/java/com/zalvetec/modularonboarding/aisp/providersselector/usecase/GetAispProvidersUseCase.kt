/*
 * Loads the open-banking providers for a journey step and turns the repository's response into a
 * presentation-layer result. The journey is first converted to its API type through JourneyMapper
 * and passed to the repository with the step. Each response case then maps one-to-one onto a
 * result case, and the providers go through AispCommonMapper.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.usecase

import com.zalvetec.modularonboarding.aisp.common.model.AispCommonMapper
import com.zalvetec.modularonboarding.aisp.providersselector.model.GetAispProviderSelectorResult
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.AispProviderSelectorRepository
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.GetAispProviderSelectorResponse

class GetAispProvidersUseCase(
    private val repository: AispProviderSelectorRepository,
    private val mapper: AispCommonMapper,
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetAispProviderSelectorResult {
        // The when has no else branch, so it must cover every response case; a new response
        // subtype will not compile until it gets its own branch here.
        return when (
            val response = repository.getProviders(
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step,
            )
        ) {
            GetAispProviderSelectorResponse.NoInternet -> GetAispProviderSelectorResult.NoInternet
            is GetAispProviderSelectorResponse.ServerError -> GetAispProviderSelectorResult.ServerError(
                code = response.code,
                message = response.message,
            )

            is GetAispProviderSelectorResponse.Success -> GetAispProviderSelectorResult.Success(
                response.providers.map { mapper.mapProvider(it) }
            )
        }
    }
}
