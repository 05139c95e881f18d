/*
 * Sends the user's chosen provider for a journey step to the repository and reports the outcome as
 * a presentation-layer result. It follows the same path as provider loading: the journey is mapped
 * to its API type, and network failure, server error and success each map onto the matching result
 * case.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.usecase

import com.zalvetec.modularonboarding.aisp.providersselector.model.SelectAispProviderSelectorResult
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.AispProviderSelectorRepository
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.SelectAispProviderSelectorResponse

class SelectAispProvidersUseCase(
    private val repository: AispProviderSelectorRepository,
) {
    /**
     * providerId goes to the repository unchanged. Nothing here checks it against the loaded
     * provider list.
     */
    suspend operator fun invoke(
        providerId: String,
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): SelectAispProviderSelectorResult {
        return when (
            val response = repository.selectProvider(
                providerId = providerId,
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step
            )
        ) {
            SelectAispProviderSelectorResponse.NoInternet -> SelectAispProviderSelectorResult.NoInternet
            is SelectAispProviderSelectorResponse.ServerError -> SelectAispProviderSelectorResult.ServerError(
                code = response.code,
                message = response.message,
            )

            is SelectAispProviderSelectorResponse.Success -> SelectAispProviderSelectorResult.Success(
                response.next
            )
        }
    }
}
