/*
 * Fetches the consent details for a journey and step from AispConsentRepository and turns the
 * repository response into the screen's result type. The journey is first mapped to its API form,
 * and each response case then maps to the matching result. NoInternet maps across unchanged,
 * ServerError keeps its code and message, and Success runs the provider through AispCommonMapper
 * and passes authUri on as is.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.usecase

import com.zalvetec.modularonboarding.aisp.aispconsent.model.GetAispConsentDetailsResult
import com.zalvetec.modularonboarding.aisp.common.model.AispCommonMapper
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.AispConsentRepository
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.GetAispConsentDetailsResponse

class GetAispConsentDetailsUseCase(
    private val repository: AispConsentRepository,
    private val mapper: AispCommonMapper
) {
    /**
     * Suspends for the repository call; this method catches no exception from it.
     */
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetAispConsentDetailsResult {
        val responseJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response = repository.getDetails(responseJourney, step)) {
            GetAispConsentDetailsResponse.NoInternet -> GetAispConsentDetailsResult.NoInternet
            is GetAispConsentDetailsResponse.ServerError -> GetAispConsentDetailsResult.ServerError(
                code = response.code,
                message = response.message
            )

            is GetAispConsentDetailsResponse.Success -> GetAispConsentDetailsResult.Success(
                provider = mapper.mapProvider(response.provider),
                authUri = response.authUri
            )
        }
    }
}
